/*
 * Lets players open the wardrobe by right-clicking air or a block while holding a diamond, which
 * runs "wardrobe" as the player and so passes Main.onCommand's permission check.
 */
package nl.TelneVex.ServerWardrobe;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class RightClickItem implements Listener {
	@EventHandler
	public void OnClick(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		Action ac = e.getAction();
		Material held = e.getMaterial();
		if(ac.equals(Action.RIGHT_CLICK_AIR) || ac.equals(Action.RIGHT_CLICK_BLOCK)) {
			if(held.equals(Material.DIAMOND)) {
				p.performCommand("wardrobe");
			}
		}
	}
}
