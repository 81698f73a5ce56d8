// Stand-in for the vivo union SDK, which can't be had here: the answer to an order query, 0 when paid.
package com.vivo.unionsdk.open;

public interface QueryOrderCallback {
    void onResult(int code, OrderResultInfo orderResultInfo);
}
