// Stand-in for the com.fivehundredpx.android.blur library (not served by Maven Central): only what this app uses.
package com.fivehundredpx.android.blur;

/** The app only declares a field of this type and never sets it, so the type is all it needs. */
public class BlurringView {
}
