/*
 * Tracks one transfer's byte counts and timing, and smooths its rate by keeping the latest rate
 * samples in a fixed-size ring buffer. setRate writes samples, getRate averages them, and
 * getTimeLeft divides the bytes left by that average. The timing fields are only stored here, for
 * callers to set and read.
 */
package com.lanremex.comms.http;

public class TransferProgress implements ITransferProgress {

	private long bytesTransferred, bytesTotal, startTime, lastMeasureTime, lastBytesTransferred;
	private int ratesLength = 10;
	/**
	 * rates is the ring buffer; ratesIndex is the next slot to write, and ratesFull records that
	 * every slot has held a sample.
	 */
	private int rates[] = new int[ratesLength], ratesIndex = 0;
	private boolean ratesFull = false;
	
	@Override
	public long getBytesTotal() {
		return bytesTotal;
	}

	@Override
	public void setBytesTotal(long bytesTotal) {
		this.bytesTotal = bytesTotal;
	}

	@Override
	public long getBytesTransferred() {
		return bytesTransferred;
	}

	@Override
	public void setBytesTransferred(long bytesTransferred) {
		this.bytesTransferred = bytesTransferred;
	}

	@Override
	public int getRate() {
		// Before the buffer wraps, only the first ratesIndex slots hold samples; afterwards all
		// do. Samples 100, 200, 300 give 600 / 3 = 200, and the integer division truncates.
		int i = ratesFull ? rates.length : ratesIndex;
		int rate = 0;
		if (i > 0) {
			int sum = 0;
			for (int j = 0; j < i; j++)
				sum += rates[j];
			rate = sum / i;
		}
		return rate;
	}

	@Override
	public void setRate(int rate) {
		rates[ratesIndex++] = rate;
		// Wrapping to 0 makes the next sample overwrite the oldest one.
		if (ratesIndex == rates.length) {
			ratesIndex = 0;
			ratesFull = true;
		}
	}

	@Override
	public long getStartTime() {
		return startTime;
	}

	@Override
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	@Override
	public long getLastBytesTransferred() {
		return lastBytesTransferred;
	}

	@Override
	public void setLastBytesTransferred(long lastBytesTransferred) {
		this.lastBytesTransferred = lastBytesTransferred;
	}

	@Override
	public long getLastMeasureTime() {
		return lastMeasureTime;
	}

	@Override
	public void setLastMeasureTime(long lastMeasureTime) {
		this.lastMeasureTime = lastMeasureTime;
	}

	@Override
	public int getRatesLength() {
		return ratesLength;
	}

	@Override
	public void setRatesLength(int ratesLength) {
		this.ratesLength = ratesLength;
		// Replaces the buffer with a zero-filled array of the new length, discarding earlier
		// samples.
		rates = new int[this.ratesLength];
	}
	
	/**
	 * Derive remaining bytes of transfer
	 */
	public long getBytesLeft() {
		return bytesTotal - bytesTransferred;
	}
	
	/**
	 * Approximation of completion.  If bytes total is not positive (i.e., unknown),
	 * this will always return 0
	 */
	public double getCompletion() {
		double completion = 0;
		if (bytesTotal > 0)
			completion = ((double)bytesTransferred)/((double)bytesTotal);
		return completion;
	}

	public double getCompletionPercent() {
		return getCompletion() * 100;
	}
	
	public long getTimeLeft() {
		long t = -1; //can't know
		int rate = getRate();
		// With no positive average rate, including before any sample, -1 is returned.
		if (rate > 0)
			t = 1000 * getBytesLeft() / rate;
		return t;
	}
}
