// Stand-in for Play services' Result under its short name z.
package com.google.android.gms.common.api;

public interface z {
}
