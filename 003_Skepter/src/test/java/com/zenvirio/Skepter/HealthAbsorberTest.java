/*
 * Checks the health absorber in which /ha <name> switches healing on and off for a named online
 * player, who is kept in the static HealthAbsorberCommand.activeplayers set. A hit heals the
 * damager only when it holds HealthAbsorber.use and is also switched on; it heals half the damage,
 * up to 20 health. The command answers players with colour codes and the console without them.
 */
package com.zenvirio.Skepter;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.junit.Before;
import org.junit.Test;

public class HealthAbsorberTest {
	Server server = new Server();
	Player admin = server.join("Admin");
	Player steve = server.join("Steve");

	@Before
	public void setUp() throws Exception {
		// The set is static, so toggles from an earlier test would otherwise leave Steve switched
		// on.
		HealthAbsorberCommand.activeplayers.clear();
		server.load(getClass().getClassLoader());
	}

	@Test
	public void haTogglesNamedPlayerForPermittedPlayersAndConsole() {
		server.dispatch(admin, "ha Steve");
		// Without the permission, the command sends nothing at all.
		assertTrue(admin.messages.isEmpty());
		admin.permissions.add("HealthAbsorber.use");
		server.dispatch(admin, "ha Steve");
		server.dispatch(admin, "ha Steve");
		server.dispatch(admin, "ha");
		// A missing name and a name with no online player both get the same prompt.
		server.dispatch(admin, "ha Nobody");
		assertEquals(List.of("§6[HealthAbsorber] Steve§f Can now absorb health from entities!",
				"§6[HealthAbsorber] Steve§f Will no longer absorb health from entities!",
				"§6[HealthAbsorber] §f Please state the player's name!",
				"§6[HealthAbsorber] §f Please state the player's name!"), admin.messages);
		List<String> console = new ArrayList<>();
		// The console needs no permission.
		server.dispatch(console::add, "ha Steve");
		server.dispatch(console::add, "ha Steve");
		server.dispatch(console::add, "ha");
		server.dispatch(console::add, "ha Nobody");
		assertEquals(List.of("[HealthAbsorber] Steve Can now absorb health from entities!",
				"[HealthAbsorber] Steve Will no longer absorb health from entities!",
				"[HealthAbsorber] Please state the player's name!",
				"[HealthAbsorber] Please state the player's name!"), console);
	}

	@Test
	public void toggledPlayerHealsAbsorbAmountPercentOfDamage() throws Exception {
		steve.permissions.add("HealthAbsorber.use");
		steve.setHealth(10);
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(steve, 6));
		assertEquals(10, steve.getHealth(), 0);
		// Op counts as holding every permission, so Admin can now toggle.
		admin.op = true;
		server.dispatch(admin, "ha Steve");
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(steve, 6));
		assertEquals(13, steve.getHealth(), 0);
		steve.setHealth(19);
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(steve, 6));
		assertEquals(20, steve.getHealth(), 0);
		server.dispatch(admin, "ha Steve");
		steve.setHealth(10);
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(steve, 6));
		assertEquals(10, steve.getHealth(), 0);
	}
}
