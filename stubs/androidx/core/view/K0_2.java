// Stand-in for androidx.core.view.K0_2 (an obfuscated ViewCompat-like SDK class): a view's layout direction.
package androidx.core.view;

import android.view.View;

public final class K0_2 {
    private K0_2() {
    }

    /** The resolved layout direction: 0 left-to-right, 1 right-to-left. */
    public static int q(View view) {
        return view.getLayoutDirection();
    }
}
