// Stand-in for AdMob's ad request, which is not rebuilt here: a request with nothing in it.
package com.google.ads;

public class AdRequest
{
}
