// Stand-in of Brigadier's CommandSyntaxException: a command that fails to parse.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
