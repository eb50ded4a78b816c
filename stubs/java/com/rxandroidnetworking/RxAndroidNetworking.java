// Stand-in for Fast Android Networking's RxJava add-on entry point (com.rxandroidnetworking.RxAndroidNetworking): starts a form POST.
package com.rxandroidnetworking;

public class RxAndroidNetworking {
    /** A POST builder for url. */
    public static RxANRequest.PostRequestBuilder post(String url) {
        return new RxANRequest.PostRequestBuilder(url);
    }
}
