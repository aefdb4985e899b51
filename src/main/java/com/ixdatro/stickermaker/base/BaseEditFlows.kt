package com.ixdatro.stickermaker.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.flow.SwitchCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Applies the view model's background colour to the editor's preview and background picker
 * (SwitchCollector case 6) while the editor is at least started.
 */
internal fun collectBackground(activity: BaseEditActivity<*, *>): Job =
    activity.lifecycleScope.launch {
        // repeatOnLifecycle stops collecting when the editor falls below STARTED and starts again
        // on return, so a hidden editor gets no colour updates.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.backgroundColorState.collect(SwitchCollector(activity, 6, activity))
        }
    }
