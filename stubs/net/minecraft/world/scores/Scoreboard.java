// Stand-in for Minecraft's Scoreboard.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class Scoreboard {
    private final Map<String, Objective> objectives = new HashMap<>();
    private final Map<Objective, Map<String, Score>> scores = new HashMap<>();

    public Objective m_83477_(String name) {
        return objectives.get(name);
    }

    /**
     * Ignores criteria, display name and render type, and replaces an objective of the same name
     * where Minecraft throws.
     */
    public Objective m_83436_(String name, ObjectiveCriteria criteria, Component displayName,
                              ObjectiveCriteria.RenderType renderType) {
        Objective objective = new Objective(name);
        objectives.put(name, objective);
        return objective;
    }

    public Map<String, Score> scores(Objective objective) {
        return scores.computeIfAbsent(objective, o -> new TreeMap<>());
    }

    public Score m_83471_(String owner, Objective objective) {
        return scores(objective).computeIfAbsent(owner, o -> new Score());
    }

    public void m_83479_(String owner, Objective objective) {
        scores(objective).remove(owner);
    }
}
