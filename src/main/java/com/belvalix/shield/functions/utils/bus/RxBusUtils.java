/*
 * Wraps the shared RxBus singleton for int-coded messages. post and postDelay wrap a code and
 * payload in an RxBusMessage and publish it. RevMessage hands back the stream of those messages.
 * Subscriptions stored by name through whenRegister can later be disposed one by one or all
 * together.
 */
package com.belvalix.shield.functions.utils.bus;

import common.utils.ThreadHelper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class RxBusUtils {

    public static volatile RxBusUtils instance = new RxBusUtils(); //volatile确保可见性，以保证线程安全

    //保存已经注册过的消息
    public Map<String, Disposable> disposableMap = new HashMap<>();

    /**
     * subscribeOn picks the thread used to subscribe, and observeOn picks the thread that receives
     * each message.
     */
    public Observable<RxBusMessage> RevMessage(Scheduler subscribe, Scheduler observe) {
        return RxBus.getInstance().toObservable(RxBusMessage.class).
                subscribeOn(subscribe)
                .observeOn(observe);
    }


    /**
     * A second call with the same name replaces the stored Disposable.
     */
    public void whenRegister(String registerMsg,Disposable disposable) {
        this.disposableMap.put(registerMsg,disposable);
    }

    /**
     * Disposes only a stored, still-live subscription, and leaves its entry in the map.
     */
    public void unRegister(String registerMsg) {
        Disposable disposable=this.disposableMap.get(registerMsg);
        if(disposable!=null&&!disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void unRegisterAll() {

        Collection<Disposable> disposable= disposableMap.values();

        for(Disposable d:disposable) {
            if(d!=null&&!d.isDisposed()) {

                d.dispose();
            }
        }
    }

    public static RxBusUtils getInstance() {
        return instance;
    }

    public void post(int what, Object obj) {
        RxBus.getInstance().post(new RxBusMessage().setType(what).setMessage(obj));
    }

    public void postDelay(final int what, final Object obj,long delay) {
        // The message is built and posted only when the delayed task runs, delay later, through
        // the helper's UI-thread post.
        ThreadHelper.getInstance().runOnUiPostDelayed(()->  RxBus.getInstance().post(new RxBusMessage().setType(what).setMessage(obj)),delay);
    }
}
