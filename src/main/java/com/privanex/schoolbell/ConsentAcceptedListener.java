package com.privanex.schoolbell;

final class ConsentAcceptedListener implements f1.c_2 {
    final MainActivity activity;

    ConsentAcceptedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        MainActivity activity = this.activity;
        // Acts only when p1 reports status 3; other statuses leave R0 and state untouched.
        if (activity.p1.b() == 3) {
            activity.R0 = 1;
            activity.t1();
            activity.S1();
            activity.R1("I accept");
        }
    }
}
