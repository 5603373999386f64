// Stand-in for ShuMeng's callback that receives the device id.
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}
