// Stand-in of Forge's ForgeConfigSpec: a TOML config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    final List<Consumer<CommentedFileConfig>> values = new ArrayList<>();

    public void load(Path file) {
        file.toAbsolutePath().getParent().toFile().mkdirs();
        try (CommentedFileConfig cfg = CommentedFileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().sync().build()) {
            cfg.load();
            values.forEach(v -> v.accept(cfg));
            cfg.save();
        }
    }

    static class Value<T> {
        Object value;

        /**
         * Returns null before load here, while Forge throws.
         */
        public T get() { return (T) value; }
    }

    public static class IntValue extends Value<Integer> {}

    public static class BooleanValue extends Value<Boolean> {}

    public static class Builder extends ForgeConfigSpec {
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public IntValue defineInRange(String key, int def, int min, int max) { return add(new IntValue(), key, def, o -> o instanceof Integer i && i >= min && i <= max); }

        public BooleanValue define(String key, boolean def) { return add(new BooleanValue(), key, def, o -> o instanceof Boolean); }

        // A bad or missing value takes its default.
        private <V extends Value<?>> V add(V v, String key, Object def, Predicate<Object> ok) {
            // Here the last comment set stays on every later key, while Forge's builder clears it
            // after each define.
            String c = comment;
            values.add(cfg -> {
                Object o = cfg.get(key);
                cfg.set(key, v.value = ok.test(o) ? o : def);
                cfg.setComment(key, c);
            });
            return v;
        }

        public ForgeConfigSpec build() { return this; }
    }
}
