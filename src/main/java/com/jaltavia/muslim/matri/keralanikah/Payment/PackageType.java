/*
 * An empty class that declares no fields, constructors or methods.
 */
package com.jaltavia.muslim.matri.keralanikah.Payment;

public class PackageType {
}
