/*
 * A slider that maps a touch's x position within the background track to a progress of 0 to 100
 * and moves the thumb to match. setProgress only positions the thumb; onTouchEvent calls it and
 * then reports the clamped value to the listener.
 */
package com.belrofen.camera.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.belrofen.camera.databinding.LayoutCameraZoomBinding

/**
 * The zoom slider: a drag along it gives a progress of 0..100 to the listener.
 */
class CameraZoomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutCameraZoomBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: ((Int) -> Unit)? = null
    var progress = 0
        private set

    fun setOnProgressListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    /** Moves the slider without telling the listener. */
    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        // Travel of the thumb: track width minus thumb width, so at 100 the thumb ends flush with
        // the track's right edge.
        val track = binding.ivBg.width - binding.ivSlider.width
        // Shifts the thumb from its laid-out left edge to the track's left edge, then along the
        // travel; e.g. a travel of 200 at progress 25 puts it 50 px past the track's start.
        binding.ivSlider.translationX = binding.ivBg.left - binding.ivSlider.left + track * this.progress / 100f
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            // At least 1, so a zero-width track before layout cannot give an infinite or NaN
            // progress.
            val width = binding.ivBg.width.coerceAtLeast(1)
            // e.g. a touch 150 px into a 300 px track gives 50; touches past either end are
            // clamped to 0 or 100 by setProgress.
            setProgress(((event.x - binding.ivBg.left) * 100 / width).toInt())
            listener?.invoke(progress)
        }
        // Consumes every event, UP included, so the view keeps the gesture and goes on receiving
        // MOVE events after the DOWN.
        return true
    }
}
