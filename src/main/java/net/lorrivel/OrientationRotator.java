/*
 * Turns compass headings into a rotation of the fragment's compass layout. A heading within 5
 * degrees of the last applied angle is dropped, which damps jitter. Otherwise the layout animates
 * from the old angle to the new one over one second and stays there, because fillAfter is set.
 */
package net.lorrivel;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

class OrientationRotator implements OrientationListener {

    final FlashMainFragment fragment;
    OrientationRotator(FlashMainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onDegreesChanged(int degrees) {

        if (Math.abs(fragment.compassAngle - degrees) > 5) {
            // RELATIVE_TO_SELF with 0.5 on both axes rotates about the view's centre.
            RotateAnimation ani = new RotateAnimation(fragment.compassAngle, degrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            ani.setDuration(1000);
            ani.setFillAfter(true);
            // For example, at 10 degrees a heading of 14 is ignored, while 20 starts a turn from
            // 10 to 20 and makes 20 the new reference.
            fragment.compassAngle = degrees;
            fragment.compassLayout.startAnimation(ani);
        }
    }
}
