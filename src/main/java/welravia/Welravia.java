/*
 * Tracks one claimed mount per player by naming a Mount-type NPC "<player name>'s" and mirroring
 * the claim in a per-player "horse" attribute that reads "Has Mount" or "No Mount". On spawn the
 * attribute is rebuilt by counting NPC rows with that name in the world's NPC database. Chat
 * commands claim, release and summon the mount, and saddling an unnamed NPC can also claim it.
 * Saddling or mounting an NPC named for another player is cancelled. The name string is the
 * ownership record shared by every handler, so the "'s" suffix must be built the same way
 * everywhere.
 */
package welravia;

import java.sql.ResultSet;
import java.sql.SQLException;

import net.risingworld.api.Plugin;
import net.risingworld.api.World;
import net.risingworld.api.assets.SoundAsset;
import net.risingworld.api.database.WorldDatabase;
import net.risingworld.api.definitions.Npcs;
import net.risingworld.api.events.EventMethod;
import net.risingworld.api.events.Listener;
import net.risingworld.api.events.npc.NpcAddSaddleEvent;
import net.risingworld.api.events.player.PlayerCommandEvent;
import net.risingworld.api.events.player.PlayerMountNpcEvent;
import net.risingworld.api.events.player.PlayerSpawnEvent;
import net.risingworld.api.objects.Npc;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Vector3f;

public class Welravia extends Plugin implements Listener{

	@Override
    public void onEnable() {
    	// Registering this instance is what routes events to the @EventMethod handlers below.
    	registerEventListener(this);

    }
	
	@EventMethod
	public void onPlayerSpawn(PlayerSpawnEvent event) {
		// Stays 0 when the query fails or returns no row, so the player is then marked No Mount.
		int intcount = 0;
		var player = event.getPlayer();
		String playernm = player.getName();
		WorldDatabase database = this.getWorldDatabase(WorldDatabase.Target.Npcs);
		// Quotes in the player name are doubled so they cannot end the SQL literal
		try (ResultSet result = database.executeQuery(  "SELECT COUNT(*) AS total FROM npcs WHERE name = '" + playernm.replace("'", "''") + "''s';" )) {
			if (result.next()) {
				intcount = result.getInt("total");
			}
		} catch (SQLException e) {
			player.sendTextMessage(
					"exception thrown");
		}
		// Any count of one or more means Has Mount; several NPCs with the same name are not told
		// apart.
		if(intcount>=1) {
			String mntstatus="Has Mount";
			player.setAttribute("horse", mntstatus);
		}
		if(intcount==0) {
			String mntstatus="No Mount";
			player.setAttribute("horse", mntstatus);
		}
		String playerstatus=(String) player.getAttribute("horse");
		player.sendTextMessage("<color=#FF0000>Player Mount Status "+playerstatus+"</color>");
		
	}
	@EventMethod 
	public void onPlayerCommand(PlayerCommandEvent event) {
		
		Player player= event.getPlayer();
		String command = event.getCommand();
//Naming a Mount
		String playername = player.getName();
		if (command.equals("/namemount")) {
			var owntest = player.getAttribute("horse");
			if(owntest== "No Mount") {
				// The callback gets an NPC within distance 10 in the player's line of sight.
				player.getNpcInLineOfSight(10f, npc->
				{ 
					Npcs.NpcDefinition def = npc.getDefinition();
//only mounts can be claimed
					if (def.type==Npcs.Type.Mount) {
						// Only unnamed mounts can be claimed; a named one is reported with its
						// current name.
						if(npc.getName()==null) {
							npc.setName(playername+"'s");
							player.setAttribute("horse", "Has Mount");

						}else {
							player.sendTextMessage("<color=#FF0000>This Mount is "+npc.getName()+ "</color>");
							event.setCancelled(true);
						}
					}			
				});
			}else
			player.sendTextMessage("<color=#FF0000>You already have a Mount try calling your mount with /callmount.</color>");
		}
//Releasing mount		
		if (command.equals("/release")) {
			player.getNpcInLineOfSight(10f, npc->
			{ 
				Npcs.NpcDefinition def = npc.getDefinition();
//only mounts can be released
				if (def.type==Npcs.Type.Mount) {
					// The null check comes first because contentEquals would otherwise be called
					// on a missing name.
					if(npc.getName()!=null && (npc.getName()).contentEquals(player.getName()+"'s")) {
						player.sendTextMessage("<color=#FF0000>This Mount is yours. Taking bridle off and releasing Mount");
						// Clearing the name frees the NPC for /namemount or for a claim by
						// saddling.
						npc.setName(null);
						player.setAttribute("horse", "No Mount");
					
					}else {
						player.sendTextMessage("<color=#FF0000>This Mount is not yours. It is "+npc.getName()+ "</color>");
					}
				}
				// This runs for any NPC found in sight, mount or not.
				event.setCancelled(true);
			});
		}
		if (command.equals("/callmount")&& (player.getAttribute("horse").equals("Has Mount"))) {
			SoundAsset soundfile = SoundAsset.loadFromFile(getPath()+"/assets/whistle.mp3");

			player.sendTextMessage("<color=#FF0000>Calling your Mount </color>");
			player.playSound(soundfile);
			var owntest = player.getAttribute("horse");
			player.sendTextMessage("<color=#FF0000>your horse attribute = "+owntest);
			Vector3f playerPos = player.getPosition();
			// The target point is 5 units along z from the player's position.
			Vector3f forhorse3f = playerPos.addLocal(0, 0, 5);
			String mntowner = player.getName()+"'s";
			// The NPC list is taken now, so NPCs added during the delay are not moved.
			Npc[] npcs = World.getAllNpcs();
			player.sendTextMessage("<color=#FF0000>calling mount named = "+mntowner);
			// Delayed by 3 so the whistle sound plays before the mount appears; every NPC named
			// exactly "<name>'s" is moved, not just the first.
			executeDelayed(3, () -> {
				for(Npc npc : npcs) {
					String namelook= npc.getName();
					if(namelook!=null) {
						if(namelook.contentEquals(mntowner)) {
							npc.setPosition(forhorse3f);
						}
					}
				}
			});
		}
		if (command.equals("/mounthelp")) {
			player.sendTextMessage("Help Mounts Help: "
					+ " You can only have one [Mount]. You can have many horse but only one you can call is protected from being stolen\r\n "
					+ "Chat Line Commands:\r\n"
					+ " /namemount ; claims your MOUNT and names it. \r\n"
					+ " /release ; Removes your claim [Name] on the horse and releases the horse to regular \r\n" 
					+ " /call ; Whistles for your MOUNT and brings it to you immediately \r\n"
					+ " You can place a saddle and claim a mount if you do not have one\r\n"
					+ " You can click put saddles on multiple horses but only one (1) MOUNT \r\n"
					+ " If you dont have a MOUNT when you put a saddle on a horse the act will Claim it for you.;");
		}
	}
	@EventMethod  // Saddle Mount Event
    public void OnNpcAddSaddle(NpcAddSaddleEvent event) {
		
		Npc  horse = event.getNpc();
		Player relatedP = event.getRelatedPlayer();
		String playername = event.getRelatedPlayer().getName();
		String horseLK  = playername+"'s";
		String horsenm = horse.getName();
// A claim by saddling only happens on an unnamed horse.
if(horse.getName()==null) {
	Object owntest = relatedP.getAttribute("horse");
	if(owntest=="No Mount") {
		relatedP.sendTextMessage("your name is "+playername);
		relatedP.sendTextMessage("You have been authorized by the King to the saddle a Royal Mount");
		horse.setName(playername+"'s");
		relatedP.sendTextMessage("<color=#558000>Now your mount's name is " + horse.getName()+ "</color>");
		relatedP.setAttribute("horse", "Has Mount");
	}
}
	 // horsenm was read before any renaming, so a horse claimed just above is still null here and
	 // its saddling is not cancelled.
	 if (horsenm != null && !horsenm.contentEquals(horseLK)) {
	    	relatedP.sendTextMessage("You cant have this horse it is " + horse.getName());
	    	event.setCancelled(true);
	    }	
	}
	@EventMethod
	public void onPlayerMountNpcEvent(PlayerMountNpcEvent event) {	
	Npc  horse = event.getNpc();
	String horseCK = event.getNpc().getName();
	Player player = event.getPlayer();
	String playername = player.getName();
	String riderLK = playername+"'s";
	// A player may ride an unnamed NPC or one named "<their name>'s"; any other name cancels the
	// mount.
	if (horse.getName() != null && !horseCK.contentEquals(riderLK)) {
		player.sendTextMessage("You cant have this horse it is " + horse.getName());
		event.setCancelled(true);
	}
}

@Override
public void onDisable() {
		
		
	};
}
