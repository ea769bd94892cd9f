package com.jaltavia.muslim.matri.keralanikah.Payment.pojo;

/** A personalised plan has the same fields as a normal one. */
public class Planpersonalizedpojo extends Plansnormalpojo {
}
