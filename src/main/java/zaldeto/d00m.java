/*
 * Drives a Robocode tank that keeps its radar on the scanned robot, leads the gun by that robot's
 * sideways motion and edges in and out around 215 pixels. Static fields carry state between scans:
 * next_step is the signed step, energy_before the enemy's last known energy, speed_before its
 * velocity at our last shot.
 */
package zaldeto;

import java.awt.Color;

import robocode.AdvancedRobot;
import robocode.BulletHitEvent;
import robocode.HitByBulletEvent;
import robocode.Rules;
import robocode.ScannedRobotEvent;

public class d00m extends AdvancedRobot {

	private static int next_step = 20;
	private static double energy_before, speed_before;

	public void run() {

		setColors(Color.black, null, Color.yellow);
		setAdjustRadarForGunTurn(true);
		while (true) {
			turnRadarRightRadians(1);
		}
	}

	public void onScannedRobot(ScannedRobotEvent e) {

		double robotAngle, dist;

		robotAngle = getHeadingRadians() + e.getBearingRadians();
		// Positive only inside 215 pixels; 100 pixels away gives 115, which also becomes the fire
		// power.
		dist = 215 - e.getDistance();

		setTurnRadarRightRadians(Math.tan(robotAngle - getRadarHeadingRadians()));
		setTurnGunRightRadians(Math.asin(Math.sin(robotAngle
				- getGunHeadingRadians()
				+ Math.asin((e.getVelocity() + speed_before)
						* Math.sin(e.getHeadingRadians() - robotAngle)
						/ 22.0))));

		robotAngle = e.getBearingRadians();
		if (next_step < 0)
			robotAngle = robotAngle + Math.PI; // if go back change turn side
		// The sideways offset is at least one radian; at 115 it is toRadians(115), about 2.0.
		setTurnRightRadians(robotAngle - Math.max(Math.toRadians(dist), 1) * Math.abs(robotAngle) / robotAngle);

		// we stop if enemy fire
		if (energy_before > (energy_before = e.getEnergy()) && dist > 0
				&& Math.random() < 0.59)
			setMaxVelocity(0);

		// change direction if ahead stopped
		if (getVelocity() == 0) {
			// Reversing only when stopped, then restoring full speed, makes each firing-triggered
			// halt a direction change.
			next_step = -next_step;
			setMaxVelocity(Rules.MAX_VELOCITY);
		}

		setAhead(next_step);

		if (fireBullet(dist) != null)
			speed_before = e.getVelocity();
	}

	public void onBulletHit(BulletHitEvent e) {
		energy_before = e.getEnergy();
	}

	public void onHitByBullet(HitByBulletEvent e) {
		// A hitting shooter regains three times the bullet power, so crediting it here keeps that
		// gain from hiding the next drop.
		energy_before += 3.0 * e.getPower();
	}

}
