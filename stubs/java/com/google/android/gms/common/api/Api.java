// Stand-in for play-services' Api: names an API a GoogleApiClient is built with; O is the type of its options.
package com.google.android.gms.common.api;

public class Api<O> {
}
