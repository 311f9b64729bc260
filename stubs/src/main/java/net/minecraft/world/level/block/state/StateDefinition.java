// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
    private final List<BlockState> states = new ArrayList<>();

    private StateDefinition(Block owner, List<Property<?>> properties) {
        states.add(new BlockState(owner, new LinkedHashMap<>()));
        for (Property<?> property : properties) {
            List<BlockState> next = new ArrayList<>();
            for (BlockState state : states) {
                for (Comparable<?> value : property.getPossibleValues()) {
                    Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(state.getValues());
                    values.put(property, value);
                    next.add(new BlockState(owner, values));
                }
            }
            states.clear();
            states.addAll(next);
        }
    }

    @SuppressWarnings("unchecked")
    public List<S> getPossibleStates() {
        return (List<S>) List.copyOf(states);
    }

    @SuppressWarnings("unchecked")
    public S any() {
        return (S) states.get(0);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> add(Property<?>... added) {
            // Duplicate or badly named properties are accepted here; Minecraft throws on them.
            properties.addAll(List.of(added));
            return this;
        }

        public StateDefinition<O, S> create() {
            return new StateDefinition<>((Block) owner, properties);
        }
    }
}
