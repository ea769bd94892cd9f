package com.jaltavia.muslim.matri.keralanikah.Payment.pojo;

/** A personalised plan's feature has the same fields as a normal plan's. */
public class Detailpersonalised extends Detailnormalpojo {
}
