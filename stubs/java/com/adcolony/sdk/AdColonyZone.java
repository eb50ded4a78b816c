// Stand-in for AdColony's AdColonyZone (com.adcolony.sdk.AdColonyZone): handed to onRequestNotFilled when a request is not filled; it carries nothing.
package com.adcolony.sdk;

public class AdColonyZone {
}
