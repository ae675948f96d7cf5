package com.lanlator.emission;

import com.lanlator.emission.business.common.SocketIOUtils;

import java.io.File;

import exchange.ExchangeServer;

/**
 * The app's Application under Robolectric (robolectric.properties names it): it starts the
 * stand-in exchange on 127.0.0.1 once, points AppConfig at it, and gives every test a freshly
 * seeded exchange before the app itself starts.
 */
public class TestAppContext extends AppContext {

    public static ExchangeServer server;

    @Override
    public void onCreate() {
        if (server == null) {
            server = new ExchangeServer(new File("stubs/server/seed.json"));
            try {
                server.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("emission.api_url", server.apiUrl());
            System.setProperty("emission.update_url", server.updateUrl());
            System.setProperty("emission.file_url", server.fileUrl());
            System.setProperty("emission.socket_url", server.socketUrl());
        }
        server.reset();
        SocketIOUtils.stopSocketIO();
        // The disconnect runs on the socket's own thread; the app's start must find the socket down.
        for (int i = 0; i < 200 && getSocket().connected(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Retrofit and OkHttp choose their Android behaviour (replies on the main looper) by the
        // VM's name, which the JVM under Robolectric doesn't give; the app's clients are made here.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            super.onCreate();
        } finally {
            // The real name is restored in finally, even if onCreate throws.
            System.setProperty("java.vm.name", vm);
        }
    }
}
