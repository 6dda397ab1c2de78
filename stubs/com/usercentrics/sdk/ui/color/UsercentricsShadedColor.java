// Stand-in for the consent SDK's UsercentricsShadedColor (not served): the four colour strings
// of one shaded colour, as the banner code (app.consent2.ConsentBannerAction, app.consent3.SegmentVisitor)
// reads them (a..d, each parsed with AppUtils.parseColorOrNull).
package com.usercentrics.sdk.ui.color;

public final class UsercentricsShadedColor {
    public final String a;
    public final String b;
    public final String c;
    public final String d;

    public UsercentricsShadedColor(String a, String b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
