/*
 * Runs ten Robocode rounds on an 800 by 600 field against two sample robots and asserts that the
 * d00m robot ranks first.
 */
package zaldeto;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

import robocode.BattleResults;
import robocode.control.BattleSpecification;
import robocode.control.BattlefieldSpecification;
import robocode.control.RobocodeEngine;
import robocode.control.events.BattleAdaptor;
import robocode.control.events.BattleCompletedEvent;

public class d00mTest {

	/**
	 * Set by the listener when the battle completes.
	 */
	private BattleResults[] results;

	// 10 rounds against robots that fire back and move: a broken radar, gun or movement loses
	@Test
	public void winsBattle() {
		RobocodeEngine engine = new RobocodeEngine(new File("target"));
		engine.addBattleListener(new BattleAdaptor() {
			public void onBattleCompleted(BattleCompletedEvent e) {
				results = e.getSortedResults();
			}
		});
		// Passing true blocks until the battle ends, so results is filled before the assertion
		// reads it.
		engine.runBattle(new BattleSpecification(10, new BattlefieldSpecification(800, 600),
				engine.getLocalRepository("zaldeto.d00m*,sample.Fire,sample.Walls")), true);
		engine.close();
		assertEquals("zaldeto.d00m*", results[0].getTeamLeaderName());
	}

}
