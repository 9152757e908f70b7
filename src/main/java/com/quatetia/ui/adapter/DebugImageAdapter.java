/*
 * An empty class with no fields or methods.
 */
package com.quatetia.ui.adapter;

public class DebugImageAdapter {
}
