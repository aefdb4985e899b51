/*
 * Holds the child views of a color picker layout whose root is a ScrollView, so callers reach each
 * view through a field instead of looking it up; getRoot hands back that scroll view.
 */
package colorpicker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;

import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import androidx.viewbinding.ViewBinding;

public final class ColorPickerBinding implements ViewBinding {
    public final ScrollView scrollView;
    public final FrameLayout alphaFrame;
    public final BrightnessSlideBar brightnessSlideBar;
    public final FrameLayout colorFrame;
    public final FrameLayout previewFrame;
    public final Space space;

    /**
     * Arguments are stored by position: the first FrameLayout becomes alphaFrame, the second
     * colorFrame and the third previewFrame, so swapping them at a call site silently swaps the
     * fields.
     */
    public ColorPickerBinding(ScrollView scrollview, AlphaSlideBar slideBar, FrameLayout layout, BrightnessSlideBar slideBar2, FrameLayout layout2, ColorPickerView view, FrameLayout layout3, Space space) {
        this.scrollView = scrollview;
        this.alphaFrame = layout;
        this.brightnessSlideBar = slideBar2;
        this.colorFrame = layout2;
        this.previewFrame = layout3;
        this.space = space;
    }

    @Override 
    public final View getRoot() {
        return this.scrollView;
    }
}
