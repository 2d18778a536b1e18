// Stand-in for the Facebook share SDK's sharer (com.facebook.share.Sharer) and its result.
package com.facebook.share;

public interface Sharer {

    class Result {
    }
}
