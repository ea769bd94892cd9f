/*
 * Callback that reports a chosen string value together with its position, main position and
 * section position.
 */
package com.jaltavia.muslim.matri.keralanikah;

public interface RadioInterface {

    void Onclick(String value, int position, int mainPosition, int sectionPosition);
}
