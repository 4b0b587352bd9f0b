/*
 * Checks the game's rules on the real classes, with assets loaded and preferences cleared before
 * each test by GdxTestSupport. The tests cover the stored high score and its tamper reset, skin
 * prices, road speed bounds for each speed state, releasing a control, enemy collision and
 * overtaking, keeping the car on the road, and the checkpoint's move to the next level.
 */
package com.zalvevik.GameObjects;

import com.zalvevik.GameWorld.GameWorld;
import com.zalvevik.GdxTestSupport;
import com.zalvevik.ZBHelpers.AssetLoader;
import com.zalvevik.ZBHelpers.PrefsLoader;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GameRulesTest extends GdxTestSupport {

    @Test
    public void highScoreOnlyRisesAndATamperedScoreResetsBoth() {
        // A lower score does not replace a higher stored one.
        PrefsLoader.setHighScore(50);
        PrefsLoader.setHighScore(20);
        assertEquals(50, PrefsLoader.getHighScore());

        // Writing the score key directly makes the stored values disagree; the next setHighScore
        // then resets the high score to 0 (stored as encrypt(0)) instead of saving 100, and only
        // the call after that saves the score.
        PrefsLoader.prefs.putLong("score", 9999);
        PrefsLoader.setHighScore(100);
        assertEquals(0, PrefsLoader.getHighScore());
        assertEquals(AssetLoader.encrypt(0), PrefsLoader.prefs.getLong("highscore"));
        PrefsLoader.setHighScore(100);
        assertEquals(100, PrefsLoader.getHighScore());

        PrefsLoader.setHighScore(1200);
        // The stored value read back through decrypt gives the score that was set.
        assertEquals(1200, new AssetLoader().decrypt(PrefsLoader.prefs.getLong("highscore")));
    }

    @Test
    public void buyingASkinNeedsEnoughCoins() {
        // The skin at index 2 costs 20000: 19999 coins are one short, so nothing is bought or
        // charged, and adding 1 coin makes the purchase succeed.
        PlayerSkin red = PlayerSkin.getSkins().get(2);
        PrefsLoader.addCoins(19999);
        red.buySkin();
        assertFalse(red.isUnclocked());
        assertEquals(19999, PrefsLoader.getCoins());

        PrefsLoader.addCoins(1);
        red.buySkin();
        assertTrue(red.isUnclocked());
        // Fetched again from getSkins, the skin still reads as unlocked, and buying it also
        // selects it both in Car.skin and in the preferences.
        assertTrue(PlayerSkin.getSkins().get(2).isUnclocked());
        assertEquals("car_red", Car.skin);
        assertEquals("car_red", PrefsLoader.getSkin());
        assertEquals(0, PrefsLoader.getCoins());
    }

    @Test
    public void roadSpeedStaysWithinItsBounds() {
        ScrollHandler scroller = new GameWorld().getScroller();
        Road road = scroller.getRoad();
        // With only the starting state in the list, one update brings a speed of 100 back to
        // SCROLL_SPEED.
        road.setSpeedY(100);
        scroller.update(0.01f);
        assertEquals(ScrollHandler.SCROLL_SPEED, road.getSpeedY(), 0);

        // The states added here stay in the list, so each later step runs with the most recently
        // added state last.
        scroller.getSpeedStates().add(Car.SpeedState.SpeedUp);
        road.setSpeedY(ScrollHandler.SCROLL_SPEED + 999);
        // Two half-second updates under SpeedUp stop at SCROLL_SPEED + 1000, not above it.
        scroller.update(0.5f);
        scroller.update(0.5f);
        assertEquals(ScrollHandler.SCROLL_SPEED + 1000, road.getSpeedY(), 0);

        scroller.getSpeedStates().add(Car.SpeedState.Breaks);
        road.setSpeedY(40);
        scroller.update(0.01f);
        // Under Breaks, 0.01 s brings a speed of 40 down to 3.
        assertEquals(3, road.getSpeedY(), 0);
    }

    @Test
    public void releasingAControlRemovesItsLastPressOnly() {
        ScrollHandler scroller = new GameWorld().getScroller();
        List<Car.SpeedState> states = scroller.getSpeedStates();
        states.add(Car.SpeedState.SpeedUp);
        states.add(Car.SpeedState.Breaks);
        states.add(Car.SpeedState.SpeedUp);
        // Of the two SpeedUp entries, only the last is removed; removing SlowDown, which is not in
        // the list, changes nothing. The expected list also shows that Normal sits first from the
        // start.
        scroller.removeSpeedStateFromList(Car.SpeedState.SpeedUp);
        scroller.removeSpeedStateFromList(Car.SpeedState.SlowDown);
        assertEquals(List.of(Car.SpeedState.Normal, Car.SpeedState.SpeedUp, Car.SpeedState.Breaks), states);
    }

    @Test
    public void enemyCarsCollideWhenTheyOverlapAndAnOvertakeCountsOnce() {
        Road road = new Road(0, 0, 480, 800, 400);
        EnemyCars enemy = new EnemyCars(100, 500, 480, 800, 400, road);
        enemy.setImage(AssetLoader.car_images[0]);
        // update(0) runs each object's per-frame step with no elapsed time before the checks.
        enemy.update(0);
        Car onTop = new Car(100, 520, 40, 80);
        onTop.update(0);
        assertTrue(enemy.collides(onTop));

        Car beside = new Car(145, 520, 40, 80);
        beside.update(0);
        assertFalse(enemy.collides(beside));
        // An overtake is reported once per enemy; after reset the same enemy can be counted again.
        assertTrue(enemy.overtakes(beside));
        assertFalse(enemy.overtakes(beside));
        enemy.reset(500, 0, 400);
        enemy.setImage(AssetLoader.car_images[0]);
        enemy.update(0);
        assertTrue(enemy.overtakes(beside));
    }

    @Test
    public void theCarIsClampedToTheRoad() {
        GameWorld world = new GameWorld();
        ScrollHandler scroller = world.getScroller();
        Car car = world.getMycar();
        car.setX(10);
        assertTrue(scroller.isCarOutOfRoad());
        // Integer arithmetic: 480 * 14 / 100 = 67 is the left limit and 480 - 110 = 370 the right
        // limit, so x 10 and x 450 are moved in and reported as out of the road, while x 200 stays
        // unchanged.
        assertEquals(480 * 14 / 100, car.getX(), 0);
        car.setX(450);
        assertTrue(scroller.isCarOutOfRoad());
        assertEquals(480 - 480 * 23 / 100, car.getX(), 0);
        car.setX(200);
        assertFalse(scroller.isCarOutOfRoad());
        assertEquals(200, car.getX(), 0);
    }

    @Test
    public void reachingTheCheckpointScrollsItsBannerThenStartsTheNextLevel() {
        Road road = new Road(0, 0, 480, 800, 400);
        road.setSpeedY(6000);
        Checkpoint checkpoint = new Checkpoint(0, -200, 480, 800, road);
        checkpoint.reset(-200);
        assertEquals(1, checkpoint.getLevel());
        assertEquals(30, checkpoint.getTimer().timeLeft());
        // A 5-second timer, so that reaching the checkpoint can be seen to restore it to 30.
        checkpoint.getTimer().setTimer(5);

        int frames = 0;
        // One frame counter limits both loops together, so an update that never changes the state
        // ends the test instead of looping forever.
        while (checkpoint.isScrolledDown() && frames++ < 100) {
            checkpoint.update(0.1f);
        }
        assertFalse("the checkpoint car should reach the banner", checkpoint.isScrolledDown());
        assertEquals(1, checkpoint.getLevel());
        while (!checkpoint.isScrolledDown() && frames++ < 200) {
            checkpoint.update(0.01f);
        }
        // Scrolling past the banner moves to level 2, resets the timer to 30 and puts the
        // checkpoint's car back at y 720.
        assertEquals(2, checkpoint.getLevel());
        assertEquals(30, checkpoint.getTimer().timeLeft());
        assertEquals(720, checkpoint.getCarY(), 0);
    }
}
