/*
 * Base for the timer beans. Setters fill a two-slot array, and each timer created afterwards
 * carries a copy of that array, with a string id, in its info. On expiry ejbTimeout passes the
 * copy to the subclass's expired method. Setters must therefore be called before a timer is
 * created, and later setter calls leave existing timers unchanged. Timers can be cancelled all at
 * once or by id.
 */
package com.dalrarex.uib.serverproxy.serverproxyfactory;

import com.dalrarex.uib.utilities.Logging;

import java.util.Date;

import javax.annotation.Resource;
import javax.ejb.*;

/**
 * Base of the timer beans: a timer's info holds its id and what the bean's setters gave it.
 */
public abstract class AbstractTimerBean implements TimedObject {

	@Resource
	private TimerService timerService;
	protected Logging log = new Logging(getClass().getName());
	/**
	 * Each subclass decides what its slots hold.
	 */
	protected final Object[] setterValues = new Object[2];

	protected abstract void expired(Object[] values) throws Exception;

	public void initializeTimer(Date start, long intervalDuration, String id) {
		// The first expiry is at start, then one every intervalDuration ms. The clone freezes the
		// current setter values for this timer, and timer info must be serializable.
		timerService.createTimer(start, intervalDuration, new Object[] {id, setterValues.clone()});
	}

	public void myCreateTimer(long intervalDuration, String id) {
		// The first expiry comes after intervalDuration ms, not immediately.
		timerService.createTimer(intervalDuration, intervalDuration, new Object[] {id, setterValues.clone()});
	}

	public void cancelTimer() {
		for (Timer timer : timerService.getTimers()) {
			timer.cancel();
		}
	}

	public void cancelTimer(String id) {
		for (Timer timer : timerService.getTimers()) {
			// Every timer whose id equals the argument is cancelled, so timers sharing an id go
			// together. A null id throws.
			if (id.equals(((Object[]) timer.getInfo())[0])) {
				timer.cancel();
			}
		}
	}

	public void getTimerInfo() {
		for (Timer timer : timerService.getTimers()) {
			log.info("timer " + ((Object[]) timer.getInfo())[0] + " next expiry " + timer.getNextTimeout());
		}
	}

	public void ejbTimeout(Timer timer) {
		Object[] info = (Object[]) timer.getInfo();
		try {
			// Exceptions are caught and logged with the timer id instead of being thrown out of
			// the timeout callback.
			expired((Object[]) info[1]);
		} catch (Exception e) {
			log.error("timer " + info[0] + " failed", e);
		}
	}

}
