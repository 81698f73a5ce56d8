// Stand-in for the vivo union SDK, which can't be had here: takes each order result it delivers.
package com.vivo.unionsdk.open;

public interface OrderResultEventHandler {
    void process(OrderResultInfo orderResultInfo);
}
