// Stand-in of Forge's ForgeConfigSpec: the mod's config entries, kept in a TOML file through night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    private final List<Value<?>> values;

    private ForgeConfigSpec(List<Value<?>> values) { this.values = values; }

    public void load(Path file) {
        file.toAbsolutePath().toFile().getParentFile().mkdirs();
        try (CommentedFileConfig cfg = CommentedFileConfig.builder(file, TomlFormat.instance())
                .preserveInsertionOrder().sync().build()) {
            cfg.load();
            boolean fix = false;
            for (Value<?> v : values) {
                Object o = cfg.get(v.key);
                if (!v.ok.test(o)) {
                    cfg.set(v.key, o = v.def);
                    fix = true;
                }
                v.value = o;
                cfg.setComment(v.key, v.comment);
            }
            if (fix) cfg.save();
        }
    }

    private static class Value<T> {
        final String key;
        final String comment;
        final T def;
        final Predicate<Object> ok;
        Object value;

        Value(String key, String comment, T def, Predicate<Object> ok) {
            this.key = key;
            this.comment = comment;
            this.def = def;
            this.ok = ok;
        }

        @SuppressWarnings("unchecked")
        public T get() { return (T) (value == null ? def : value); }
    }

    public static class IntValue extends Value<Integer> {
        IntValue(String key, String comment, int def, int min, int max) {
            super(key, comment + "\nRange: " + min + " ~ " + max, def, o -> o instanceof Integer i && i >= min && i <= max);
        }
    }

    public static class BooleanValue extends Value<Boolean> {
        BooleanValue(String key, String comment, boolean def) { super(key, comment, def, o -> o instanceof Boolean); }
    }

    public static class Builder {
        private final List<Value<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public IntValue defineInRange(String key, int def, int min, int max) {
            return add(new IntValue(key, comment, def, min, max));
        }

        public BooleanValue define(String key, boolean def) { return add(new BooleanValue(key, comment, def)); }

        private <V extends Value<?>> V add(V v) {
            values.add(v);
            comment = null;
            return v;
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }
}
