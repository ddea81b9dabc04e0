package com.privanex.schoolbell;

final class ConsentAcceptedListener implements f1.c_2 {
    final MainActivity activity;

    ConsentAcceptedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // Acts only when consentInformation reports status 3; other statuses leave consentStatus and state untouched.
        if (activity.consentInformation.b() == 3) {
            activity.consentStatus = 1;
            activity.applyConsentState();
            activity.saveSettings();
            activity.logEvent("I accept");
        }
    }
}
