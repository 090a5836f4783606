// Stand-in for a Play services API token handed to the client builder (only the location API exists here).
package com.google.android.gms.common.api;

public final class Api {
}
