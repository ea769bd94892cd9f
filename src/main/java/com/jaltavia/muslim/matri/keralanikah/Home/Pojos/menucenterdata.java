package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

/**
 * A block of the reply no screen reads yet; its keys are left to Gson to skip.
 */
public class menucenterdata {
}
