// Stand-in for the Bukkit API's Block: one block of the server stand-in's world; a wall sign holds its lines
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.Server;

public class Block {
	final Server server;
	final int x, y, z;
	Material type = Material.AIR;
	byte data;
	public String[] lines = { "", "", "", "" };

	public Block(Server server, int x, int y, int z) {
		this.server = server;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public byte getData() {
		return data;
	}

	public void setData(byte data) {
		this.data = data;
	}

	public Block getRelative(BlockFace face) {
		return server.getBlockAt(x + face.modX, y, z + face.modZ);
	}

	public BlockState getState() {
		return type == Material.WALL_SIGN ? new Sign(lines) : new BlockState();
	}
}
