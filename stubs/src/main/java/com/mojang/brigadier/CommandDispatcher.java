// Stand-in of Brigadier's CommandDispatcher: runs typed commands through registered nodes.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommandDispatcher<S> {
    public final Map<String, LiteralArgumentBuilder<S>> roots = new LinkedHashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        roots.put(command.name, command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        List<String> tokens = new ArrayList<>();
        for (Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(input); m.find(); ) {
            tokens.add(m.group(m.group(1) != null ? 1 : 2));
        }
        String first = tokens.isEmpty() ? "" : tokens.get(0);
        ArgumentBuilder<S, ?> node = roots.get(first);
        if (node == null) throw new CommandSyntaxException("Unknown command: " + first);
        Map<String, Object> args = new HashMap<>();
        for (String token : tokens.subList(1, tokens.size())) {
            ArgumentBuilder<S, ?> next = null;
            for (ArgumentBuilder<S, ?> c : node.children) {
                try {
                    if (c.type != null) args.put(c.name, c.type.parse(token));
                    else if (!c.name.equals(token)) continue;
                    next = c;
                    break;
                } catch (CommandSyntaxException e) {
                }
            }
            if (next == null) throw new CommandSyntaxException("Incorrect argument");
            node = next;
        }
        if (node.command != null) return node.command.run(new CommandContext<>(source, args));
        ArgumentBuilder<S, ?> c = node.children.get(0);
        throw new CommandSyntaxException("Incomplete command, expected: " + (c.type == null ? c.name : "<" + c.name + ">"));
    }
}
