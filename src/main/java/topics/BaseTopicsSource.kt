/*
 * Fetches ad topics from the platform TopicsManager by suspending until the callback resumes the
 * coroutine. The subclass's topicsType chooses both the request building and the response mapping.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.ContinuationReceiver

abstract class BaseTopicsSource(
    val mTopicsManager: TopicsManager,
) : TopicsSource() {

    /**
     * Both whens cast this, so it must be a TopicsSourceImpl or the call throws.
     */
    override suspend fun getTopics(request: TopicsRequestData): TopicsResult {
        // the concrete source's type decides how the request is built and the response is mapped
        val topicsRequest =
            when ((this as TopicsSourceImpl).topicsType) {
                // Types 0, 1, 2 and 4 go through RequestBuilder, and any other type sets only the
                // SDK name.
                0, 1, 2, 4 -> RequestBuilder.build(request)

                else -> GetTopicsRequest.Builder()
                    .setAdsSdkName(request.adsSdkName)
                    .build()
            }

        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            val executor = Executor { it.run() }
            mTopicsManager.getTopics(topicsRequest, executor, ContinuationReceiver(continuation))
        }

        return when ((this as TopicsSourceImpl).topicsType) {
            // Only types 0 and 2 use ResponseMapper. All others copy each topic's id, taxonomy
            // version and model version directly.
            0, 2 -> ResponseMapper.map(response)

            else -> TopicsResult(
                response.topics.map { TopicEntry(it.topicId, it.taxonomyVersion, it.modelVersion) }
            )
        }
    }
}
