// Stand-in for the Bukkit API's Sign: a sign block's lines
package org.bukkit.block;

public class Sign extends BlockState {
	final String[] lines;

	public Sign(String[] lines) {
		this.lines = lines;
	}

	public String getLine(int index) {
		return lines[index];
	}
}
