/*
 * Stand-in for the WheelView library's listener (com.github.gzuliyujiang.wheelview, not served):
 * only the three callbacks this app implements. WheelView calls onWheelScrolled while a finger drags
 * it and onWheelSelected when it settles on a new position; it never loops, so it does not call
 * onWheelLoopFinished.
 */
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {

    void onWheelScrolled(WheelView view, int offset);

    void onWheelSelected(WheelView view, int position);

    void onWheelLoopFinished(WheelView view);
}
