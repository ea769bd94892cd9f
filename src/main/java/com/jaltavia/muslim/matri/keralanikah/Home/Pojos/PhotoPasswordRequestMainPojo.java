package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

/** The photo-password request's reply has the same fields as the photo request's. */
public class PhotoPasswordRequestMainPojo extends PhotoRequestMainPojo {
}
