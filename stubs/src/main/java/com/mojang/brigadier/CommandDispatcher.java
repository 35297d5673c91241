// Stand-in of Brigadier's CommandDispatcher: runs commands.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommandDispatcher<S> {
    public final Map<String, Node<S>> roots = new LinkedHashMap<>();

    public void register(Node<S> command) { roots.put(command.name, command); }

    public int execute(String input, S source) {
        Map<String, Object> args = new HashMap<>();
        Node<S> node = null;
        for (Matcher m = Pattern.compile("\"([^\"]*)\"|\\S+").matcher(input); m.find(); ) {
            String token = m.group(1) != null ? m.group(1) : m.group();
            // Takes the first argument child or the first literal named like the token; Brigadier
            // tries each child.
            Node<S> next = node == null ? roots.get(token) : node.children.stream().filter(c -> c.type != null || c.name.equals(token)).findFirst().orElse(null);
            if (next == null) throw new CommandSyntaxException((node == null ? "Unknown command: " : "Incorrect argument: ") + token);
            if (next.type != null) args.put(next.name, next.type.parse(token));
            node = next;
        }
        if (node.command != null) return node.command.applyAsInt(new Context<>(source, args));
        Node<S> c = node.children.get(0);
        throw new CommandSyntaxException("Incomplete command, expected: " + (c.type == null ? c.name : "<" + c.name + ">"));
    }

    public static class Node<S> {
        final String name;
        final ArgumentType<?> type;
        final List<Node<S>> children = new ArrayList<>();
        ToIntFunction<Context<S>> command;

        public Node(String name, ArgumentType<?> type) {
            this.name = name;
            this.type = type;
        }

        public Node<S> then(Node<S> child) {
            children.add(child);
            return this;
        }

        public Node<S> executes(ToIntFunction<Context<S>> command) {
            this.command = command;
            return this;
        }
    }

    public interface ArgumentType<T> {
        T parse(String token);
    }

    public record Context<S>(S getSource, Map<String, Object> args) {}

    /**
     * Unchecked here; Brigadier's CommandSyntaxException is a checked exception.
     */
    public static class CommandSyntaxException extends RuntimeException {
        public CommandSyntaxException(String message) { super(message); }
    }
}
