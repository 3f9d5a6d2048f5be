// Stands in for Groupie (com.xwray:groupie 2.8), which no registry serves here.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A group of groups, shown after an optional header; changes to it or to its children redraw the adapter. */
public class Section implements Group, GroupDataObserver {
    @Nullable
    private final Group header;
    private final List<Group> children = new ArrayList<>();
    private GroupDataObserver parentDataObserver;

    public Section() {
        this(null, new ArrayList<Group>());
    }

    public Section(@Nullable Group header, @NonNull Collection<? extends Group> children) {
        this.header = header;
        if (header != null) {
            header.registerGroupDataObserver(this);
        }
        addAll(children);
    }

    public void add(@NonNull Group group) {
        group.registerGroupDataObserver(this);
        children.add(group);
        onChanged(this);
    }

    public void addAll(@NonNull Collection<? extends Group> groups) {
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
        children.addAll(groups);
        onChanged(this);
    }

    /** Replaces the children by the given groups. */
    public void update(@NonNull Collection<? extends Group> newBodyGroups) {
        List<Group> kept = new ArrayList<Group>(newBodyGroups);
        for (Group group : children) {
            group.unregisterGroupDataObserver(this);
        }
        children.clear();
        for (Group group : kept) {
            group.registerGroupDataObserver(this);
        }
        children.addAll(kept);
        // Groupie diffs the old children against the new ones and notifies only the ranges that
        // changed. This stub reports one change of the whole section.
        onChanged(this);
    }

    public void clear() {
        update(new ArrayList<Group>());
    }

    @Override
    public int getItemCount() {
        int count = header == null ? 0 : header.getItemCount();
        for (Group group : children) {
            count += group.getItemCount();
        }
        return count;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        int previous = 0;
        if (header != null) {
            if (position < header.getItemCount()) {
                return header.getItem(position);
            }
            previous = header.getItemCount();
        }
        for (Group group : children) {
            int size = group.getItemCount();
            if (position - previous < size) {
                return group.getItem(position - previous);
            }
            previous += size;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + previous + " items");
    }

    @Override
    public int getPosition(@NonNull Item item) {
        int previous = 0;
        if (header != null) {
            int index = header.getPosition(item);
            if (index >= 0) {
                return index;
            }
            previous = header.getItemCount();
        }
        for (Group group : children) {
            int index = group.getPosition(item);
            if (index >= 0) {
                return previous + index;
            }
            previous += group.getItemCount();
        }
        return -1;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        // Only the last observer is kept here, where Groupie keeps a list of them.
        parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        if (parentDataObserver == groupDataObserver) {
            parentDataObserver = null;
        }
    }

    /** A child changed, or this section did: pass it up to the adapter. */
    @Override
    public void onChanged(@NonNull Group group) {
        if (parentDataObserver != null) {
            parentDataObserver.onChanged(this);
        }
    }
}
