/*
 * Shortens a stack trace by collapsing back-to-back repeats of a block of frames, as recursion
 * produces. A map keeps each frame's last position; when a frame recurs, the frames since then
 * form a block, and if the next frames match it, that copy is kept only while the run is under
 * maxRepeatCount, otherwise skipped.
 */
package stacktrace;

import java.util.HashMap;

public final class StackTraceDeduplicator implements StackTraceProcessor
{
    /**
     * Copies of a repeated block kept per run, counting the first; the default 1 keeps one copy, 2
     * keeps two.
     */
    public final int maxRepeatCount;

    public StackTraceDeduplicator()
    {
        this(DEFAULT_MAX_REPEAT_COUNT);
    }

    public StackTraceDeduplicator(final int maxRepeatCount) {
        this.maxRepeatCount = maxRepeatCount;
    }

    private static final int DEFAULT_MAX_REPEAT_COUNT = 1;

    /**
     * @param originalTrace The original stack trace to process
     * @return The processed stack trace with or w/o repeats
     */
    @Override
    public final StackTraceElement[] deduplicate(final StackTraceElement[] originalTrace)
    {
        HashMap<StackTraceElement, Integer> lastPositionMap = new HashMap<>();
        StackTraceElement[] newTrace = new StackTraceElement[originalTrace.length];
        int newTraceIndex = 0;
        int repeatCount = 1;

        for (int index = 0; index < originalTrace.length; index++)
        {
            StackTraceElement frame = originalTrace[index];
            // position of this frame before any skip over a repeated block
            int frameIndex = index;
            Integer lastIndex = lastPositionMap.get(frame);

            if (lastIndex != null)
            {
                int patternLength = index - lastIndex;
                // A block that would run past the end of the trace is not a repeat, so its frame
                // is copied singly.
                boolean patternRepeated = index + patternLength <= originalTrace.length;

                for (int patternIndex = 0; patternRepeated && patternIndex < patternLength; patternIndex++)
                {
                    StackTraceElement currentFrame = originalTrace[index + patternIndex];
                    StackTraceElement previousFrame = originalTrace[lastIndex + patternIndex];

                    if (!previousFrame.equals(currentFrame))
                    {
                        patternRepeated = false;
                    }
                }

                if (patternRepeated)
                {
                    int projectMethodsCount = index - lastIndex;

                    if (repeatCount < maxRepeatCount)
                    {
                        System.arraycopy(originalTrace, index, newTrace, newTraceIndex, projectMethodsCount);
                        newTraceIndex += projectMethodsCount;
                        repeatCount++;
                    }

                    // Skips the whole matched block, copied or not; frames inside it do not update
                    // the map.
                    index += projectMethodsCount - 1; //because of for_index++
                } else {
                    newTrace[newTraceIndex++] = originalTrace[index];
                    repeatCount = 1;
                }
            } else {
                newTrace[newTraceIndex++] = originalTrace[index];
                repeatCount = 1;
            }
            lastPositionMap.put(frame, frameIndex);
        }

        StackTraceElement[] optimizedStackTrace = new StackTraceElement[newTraceIndex];
        System.arraycopy(newTrace, 0, optimizedStackTrace, 0, newTraceIndex);

        // Example with maxRepeatCount 1: [A,B,A,B,A,B,C] keeps A and B, skips the two repeats of
        // [A,B] and returns [A,B,C]; with 2 it returns [A,B,A,B,C]. An empty trace, or one with no
        // repeats, comes back as the same array.
        return newTraceIndex < originalTrace.length ? optimizedStackTrace : originalTrace;
    }
}
