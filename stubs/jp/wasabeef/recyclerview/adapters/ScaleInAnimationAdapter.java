// Replacement for the row-animation library (only its androidx build is served, and that can't wrap
// a support-library adapter): only the members this app calls.
package jp.wasabeef.recyclerview.adapters;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Scales each row in from half its size.
 */
public class ScaleInAnimationAdapter extends AnimationAdapter {

    private static final float DEFAULT_SCALE_FROM = .5f;

    public ScaleInAnimationAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        super(adapter);
    }

    @Override
    protected Animator[] getAnimators(View view) {
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "scaleX", DEFAULT_SCALE_FROM, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", DEFAULT_SCALE_FROM, 1f)
        };
    }
}
