/*
 * Starts the game the way startGame does and prints the loaded address and every message the
 * script receives. It then makes each call named in the calls property and prints only the
 * messages that call added. print returns the running total of messages, and the next round starts
 * from that total.
 */
package com.quavalin.cs;

import org.junit.Test;

import java.util.List;

/**
 * Not a test: starts the app under Robolectric as a device would (launcher activity, privacy prompt
 * agreed, game started) and prints what the runtime got. Script calls to make, as the game's script
 * would, come from -Dcalls as name or name=message, separated by ';'. See README.md.
 */
public class StartApp extends GameTestBase {

    @Test
    public void start() throws Exception {
        MainActivity game = startGame();
        System.out.println("game URL: " + game.nativeAndroid.getGameUrl());
        int shown = print(game, 0);
        for (String call : System.getProperty("calls", "").split(";")) {
            // Blank entries are skipped, so an unset property, or a stray ';', makes no call.
            if (call.trim().isEmpty()) {
                continue;
            }
            // The limit of 2 keeps any later '=' inside the message. An entry with no '=' is
            // called with an empty message.
            String[] nameAndMessage = call.split("=", 2);
            String message = nameAndMessage.length > 1 ? nameAndMessage[1] : "";
            System.out.println("script calls " + nameAndMessage[0].trim() + "(" + message + ")");
            // Names are trimmed but messages are not, so spaces around a message reach the script
            // as sent.
            script(game, nameAndMessage[0].trim(), message);
            shown = print(game, shown);
        }
    }

    /**
     * Prints only the messages from index from onward, and returns the list's size for the next
     * call's from.
     */
    private static int print(MainActivity game, int from) {
        List<String[]> messages = received(game);
        for (String[] message : messages.subList(from, messages.size())) {
            System.out.println("script receives " + message[0] + ": " + message[1]);
        }
        return messages.size();
    }
}
