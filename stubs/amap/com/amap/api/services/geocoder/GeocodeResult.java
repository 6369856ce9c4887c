/* Stand-in for AMap search's GeocodeResult (address-to-point answer): the app only names it in its listener; the stand-in never sends one. */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
