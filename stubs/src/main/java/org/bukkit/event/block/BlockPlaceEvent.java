// Stand-in for the Bukkit API's BlockPlaceEvent: a player places a block against another
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, it extends no Event and implements no Cancellable.
 */
public class BlockPlaceEvent {
	final Block block, against;
	final Player player;
	boolean cancelled;

	public BlockPlaceEvent(Block block, Block against, Player player) {
		this.block = block;
		this.against = against;
		this.player = player;
	}

	public Block getBlock() {
		return block;
	}

	public Block getBlockAgainst() {
		return against;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
