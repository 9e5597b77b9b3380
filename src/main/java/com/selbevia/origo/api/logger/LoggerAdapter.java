/*
 * Adapts the SLF4J Logger interface onto a LogBackend built from one logger name, passing each
 * logging call to the matching static method of LogDispatcher (trace, debug, info, warn, error, or
 * their Throwable forms) with that backend first. The unmarked level queries all call probe, which
 * returns LogDispatcher.isLoggingEnabled whatever the level; the marker-taking queries return
 * false without asking the dispatcher. Each Logger method also updates the two static counters.
 * Each update reduces to a counter value plus a positive constant, taken mod 128, even though most
 * are written as bitwise identities. The parity of the new value then picks which branch runs.
 * Because the counters are static, a call on any instance changes the branches that later calls on
 * every instance take.
 */
package com.selbevia.origo.api.logger;

import org.slf4j.Logger;
import org.slf4j.Marker;

/**
 * Holds no mutable instance state: the name and backend are fixed at construction, and everything
 * else lives in the two static counters.
 */
public final class LoggerAdapter implements Logger {
    // Rolling counters updated on every call; their parity selects the branch taken.
    private static int stateSeed = 1;
    /**
     * Written by most methods and read by others to seed their next update, so the order of calls
     * across all instances decides its value.
     */
    private static int mutationCounter;

    /**
     * Returned unchanged by getName.
     */
    private final String loggerName;
    /**
     * Built once from the same name and passed as the first argument to every LogDispatcher call
     * below.
     */
    private final LogBackend backend;

    /**
     * Performs no counter update; only the Logger methods touch the static counters.
     */
    public LoggerAdapter(final String loggerName) {
        this.loggerName = loggerName;
        backend = new LogBackend(loggerName);
    }

    // Shared backend check behind the level-enabled queries.
    private static boolean probe() {
        // Doubling the AND restores the carries that XOR drops, so this equals stateSeed + 0x5d.
        // With stateSeed 1: (1 & 93) << 1 is 2, 1 ^ 93 is 92, and the sum is 94.
        mutationCounter = (((stateSeed & 0x5d) << 1) + (stateSeed ^ 0x5d)) % 128;
        // The only value probe returns. Because probe takes no level, trace through error all
        // report this one flag.
        final boolean enabled = LogDispatcher.isLoggingEnabled();
        // Twice the OR minus the XOR also equals a plain sum, here stateSeed + 0x77. For stateSeed
        // 1 that is 238 - 118 = 120. This replaces the value written two lines up.
        mutationCounter = (((stateSeed | 0x77) << 1) - (stateSeed ^ 0x77)) % 128;
        if ((((stateSeed | 0x77) << 1) - (stateSeed ^ 0x77)) % 2 != 0) {
            throw null;
        }
        return enabled;
    }

    @Override
    public String getName() {
        // Adds 107 to stateSeed; from the initial stateSeed of 1 this stores 108.
        mutationCounter = (stateSeed + 107) % 128;
        if ((stateSeed + 107) % 2 != 0) {
            int fault = 5 / 0;
        }
        // Returns the constructor argument as given, whatever the counters hold.
        return loggerName;
    }

    // --------------------------------------------------------
    //  TRACE
    // --------------------------------------------------------

    @Override
    public boolean isTraceEnabled() {
        int counter = mutationCounter;
        // AND plus OR of the same two values equals their sum, so next is mutationCounter + 19.
        // From the initial 0 this gives 19, which is odd.
        int next = (counter & 0x13) + (counter | 0x13);
        stateSeed = next % 128;
        if (next % 2 == 0) {
            probe();
            throw null;
        }
        // Keeps probe's flag. The counter updates around it never change the returned value.
        final boolean r = probe();
        counter = mutationCounter;
        // common is the shared bits with 5, diff their XOR (built from OR minus common), and carry
        // the doubled shared bits. Adding them gives mutationCounter + 5; for a counter of 10 that
        // is 15.
        int common = counter & 5;
        int diff = (counter | 5) & ~common;
        int carry = common << 1;
        next = (diff ^ carry) + ((diff & carry) << 1);
        stateSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return r;
    }

    @Override
    public void trace(final String msg) {
        int seed = stateSeed;
        // a - ~b - 1 equals a + b, so this is (seed ^ 15) + 2(seed & 15) = seed + 15. For seed 1:
        // 14 - (-3) - 1 = 16.
        int next = (seed ^ 0xf) - ~((seed & 0xf) << 1) - 1;
        mutationCounter = next % 128;
        // Both arms make the same dispatcher call.
        if (next % 2 != 0) {
            LogDispatcher.trace(backend, msg);
        } else {
            LogDispatcher.trace(backend, msg);
        }
        int counter = mutationCounter;
        // The double negation leaves the doubled AND unchanged, so stateSeed becomes
        // mutationCounter + 0x79 mod 128. For 16: 105 + 32 = 137, which reduces to 9.
        int diff = counter ^ 0x79;
        int carry = -(-((counter & 0x79) << 1));
        stateSeed = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
    }

    @Override
    public void trace(final String fmt, final Object arg) {
        int counter = mutationCounter;
        // The AND/NOT pair spells out XOR. Added to the doubled AND, next is mutationCounter +
        // 0x41.
        int diff = counter & ~0x41 | ~counter & 0x41;
        int carry = -(-((counter & 0x41) << 1));
        int next = (diff ^ carry) + ((carry & diff) << 1);
        stateSeed = next % 128;
        if (next % 2 == 0) {
            final Object[] packed = new Object[1];
            packed[1] = arg;
            LogDispatcher.trace(backend, fmt, packed);
        } else {
            // Passes the single argument straight to the one-argument dispatcher form.
            LogDispatcher.trace(backend, fmt, arg);
        }
    }

    @Override
    public void trace(final String fmt, final Object a, final Object b) {
        // The test below recomputes the unreduced sum. Since 128 is even and the sum is
        // non-negative, its parity matches that of the stored remainder.
        stateSeed = (mutationCounter + 15) % 128;
        if ((mutationCounter + 15) % 2 == 0) {
            final Object[] packed = new Object[5];
            packed[0] = a;
            packed[0] = b;
            LogDispatcher.trace(backend, fmt, packed);
        } else {
            // Uses the two-argument dispatcher form, keeping a then b in order.
            LogDispatcher.trace(backend, fmt, a, b);
        }
    }

    @Override
    public void trace(final String fmt, final Object... args) {
        int counter = mutationCounter;
        // doubled becomes twice (counter | 0x27) and negated becomes minus (counter ^ 0x27). Their
        // sum, formed by the OR/XOR identity, is counter + 0x27; from 0 that is 78 - 39 = 39.
        int common = counter & 0x27;
        int doubled = (counter ^ 0x27 | common) << 1;
        int negated = -((counter | 0x27) & ~common);
        stateSeed = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        // Hands the caller's varargs array to the dispatcher as is.
        LogDispatcher.trace(backend, fmt, args);
        int seed = stateSeed;
        // XOR plus doubled AND gives stateSeed + 0x35.
        mutationCounter = ((seed ^ 0x35) + ((seed & 0x35) << 1)) % 128;
    }

    @Override
    public void trace(final String msg, final Throwable t) {
        int seed = stateSeed;
        // common, diff and carry again split an addition, so next is stateSeed + 0x49.
        int common = seed & 0x49;
        int diff = (seed | 0x49) & ~common;
        int carry = -(-(common << 1));
        int next = (diff ^ carry) + ((diff & carry) << 1);
        mutationCounter = next % 128;
        // Parity is saved before logging, and the check after the dispatcher call uses this saved
        // value.
        int parity = next % 2;
        LogDispatcher.traceThrowable(backend, msg, t);
        if (parity != 0) {
            throw null;
        }
        seed = stateSeed;
        // Recomputes from stateSeed, which this method never writes, giving stateSeed + 0x23.
        mutationCounter = ((seed ^ 0x23) + ((seed & 0x23) << 1)) % 128;
    }

    @Override
    public boolean isTraceEnabled(final Marker m) {
        int counter = mutationCounter;
        // Twice the OR minus the XOR minus 1 gives mutationCounter + 0x12 - 1, that is, counter +
        // 17.
        stateSeed = (((counter | 0x12) << 1) - (counter ^ 0x12) - 1) % 128;
        // Answers false without calling probe, unlike the unmarked isTraceEnabled.
        return false;
    }

    @Override
    public void trace(final Marker m, final String msg) {
        stateSeed = (mutationCounter + 115) % 128;
        // Makes the same dispatcher call as the unmarked trace(String).
        LogDispatcher.trace(backend, msg);
        int counter = mutationCounter;
        // The bracketed OR of AND/NOT terms is XOR, so the result is mutationCounter + 0x3f mod
        // 128.
        stateSeed = (((counter | 0x3f) << 1) - (~counter & 0x3f | counter & ~0x3f)) % 128;
    }

    @Override
    public void trace(final Marker m, final String fmt, final Object arg) {
        int seed = stateSeed;
        // AND plus OR gives stateSeed + 0x6d; its parity chooses between the two arms.
        int next = (seed & 0x6d) + (seed | 0x6d);
        mutationCounter = next % 128;
        if (next % 2 != 0) {
            final Object[] packed = new Object[1];
            packed[1] = arg;
            LogDispatcher.trace(backend, fmt, packed);
        } else {
            // Passes the argument unwrapped to the one-argument dispatcher form.
            LogDispatcher.trace(backend, fmt, arg);
        }
    }

    @Override
    public void trace(final Marker m, final String fmt, final Object a, final Object b) {
        int counter = mutationCounter;
        int diff = counter ^ 0x45;
        // ~-diff equals diff - 1, so subtracting it and then 1 leaves twice (counter | 0x45) minus
        // the XOR, that is, counter + 0x45. From 0 this is 69.
        int next = ((counter & 0x45 | diff) << 1) - ~-diff - 1;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            final Object[] packed = new Object[5];
            packed[0] = a;
            packed[1] = b;
            LogDispatcher.trace(backend, fmt, packed);
        } else {
            // Two-argument form, a then b.
            LogDispatcher.trace(backend, fmt, a, b);
        }
        next = mutationCounter + 43;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void trace(final Marker m, final String fmt, final Object... args) {
        // stateSeed gets mutationCounter + 15 before the call; the update after the call reads it
        // back.
        stateSeed = (mutationCounter + 15) % 128;
        LogDispatcher.trace(backend, fmt, args);
        int sum = stateSeed + 36;
        // ~sum + 2·sum equals sum - 1, so next is stateSeed + 35. From 15 that is 50.
        int next = ~sum + (sum << 1);
        mutationCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void trace(final Marker m, final String msg, final Throwable t) {
        int seed = stateSeed;
        // XOR plus doubled AND, less 1, gives stateSeed + 0x5f.
        mutationCounter = ((seed ^ 0x60) + ((seed & 0x60) << 1) - 1) % 128;
        // Makes the same dispatcher call as the unmarked trace(String, Throwable).
        LogDispatcher.traceThrowable(backend, msg, t);
        seed = stateSeed;
        int next = (seed & 0x61) + (seed | 0x61);
        mutationCounter = next % 128;
        if (next % 2 != 0) {
            int fault = 98 / 0;
        }
    }

    // --------------------------------------------------------
    //  DEBUG
    // --------------------------------------------------------

    @Override
    public boolean isDebugEnabled() {
        int seed = stateSeed;
        // XOR plus doubled AND gives stateSeed + 0x4a; the next line subtracts 1 through the ~sum
        // + 2·sum identity, storing stateSeed + 73.
        int sum = (seed ^ 0x4a) + ((seed & 0x4a) << 1);
        mutationCounter = (~sum + (sum << 1)) % 128;
        // Same level-free flag that the other unmarked queries report.
        final boolean r = probe();
        int counter = mutationCounter;
        int common = counter & 5;
        // combined is counter | 5 (the negations cancel). common XOR combined plus their doubled
        // AND sums them, so stateSeed becomes counter + 5.
        int combined = -(-(counter ^ 5 | common));
        stateSeed = ((common ^ combined) + ((combined & common) << 1)) % 128;
        return r;
    }

    @Override
    public void debug(final String msg) {
        int seed = stateSeed;
        // Adds 0x7b to stateSeed through the XOR-plus-carry form.
        mutationCounter = ((seed ^ 0x7b) + ((seed & 0x7b) << 1)) % 128;
        LogDispatcher.debug(backend, msg);
        int counter = mutationCounter;
        // Twice the OR minus the XOR gives mutationCounter + 0x45.
        stateSeed = (((counter | 0x45) << 1) - (counter ^ 0x45)) % 128;
    }

    @Override
    public void debug(final String fmt, final Object arg) {
        int seed = stateSeed;
        int common = seed & 0x51;
        // (seed | k) & ~common is seed ^ k; adding the doubled AND gives stateSeed + 0x51.
        int next = ((seed | 0x51) & ~common) + (common << 1);
        mutationCounter = next % 128;
        if (next % 2 != 0) {
            final Object[] packed = new Object[1];
            packed[1] = arg;
            LogDispatcher.debug(backend, fmt, packed);
        } else {
            // Argument forwarded unwrapped.
            LogDispatcher.debug(backend, fmt, arg);
        }
    }

    @Override
    public void debug(final String fmt, final Object a, final Object b) {
        int seed = stateSeed;
        // stateSeed + 0x4a - 1, so next is stateSeed + 73; its parity picks the arm.
        int next = (seed ^ 0x4a) + ((seed & 0x4a) << 1) - 1;
        mutationCounter = next % 128;
        if (next % 2 != 0) {
            final Object[] packed = new Object[4];
            packed[1] = a;
            packed[0] = b;
            LogDispatcher.debug(backend, fmt, packed);
        } else {
            // Two-argument form keeps a before b.
            LogDispatcher.debug(backend, fmt, a, b);
        }
        // Adds 123 to whatever mutationCounter holds after the call.
        next = mutationCounter + 123;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void debug(final String fmt, final Object... args) {
        // stateSeed becomes mutationCounter + 13 before logging.
        stateSeed = (mutationCounter + 13) % 128;
        // The caller's args array goes through untouched.
        LogDispatcher.debug(backend, fmt, args);
        int seed = stateSeed;
        // (seed & k) - ~(seed | k) - 1 equals AND plus OR, that is, stateSeed + 0x5b.
        mutationCounter = ((seed & 0x5b) - ~(seed | 0x5b) - 1) % 128;
    }

    @Override
    public void debug(final String msg, final Throwable t) {
        int counter = mutationCounter;
        // doubled and negated hold 2(counter | 0x2b) and -(counter ^ 0x2b); the OR/XOR identity
        // adds them to give counter + 0x2b.
        int doubled = (counter | 0x2b) << 1;
        int negated = -(~counter & 0x2b | counter & ~0x2b);
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        stateSeed = next % 128;
        // Taken before the dispatcher call, so the check that follows does not depend on anything
        // the logging does.
        int parity = next % 2;
        LogDispatcher.debugThrowable(backend, msg, t);
        if (parity == 0) {
            int fault = 32 / 0;
        }
        counter = mutationCounter;
        int common = counter & 0x65;
        // XOR minus ~(doubled AND) minus 1 adds the two, giving counter + 0x65.
        stateSeed = (((counter | 0x65) & ~common) - ~(common << 1) - 1) % 128;
    }

    @Override
    public boolean isDebugEnabled(final Marker m) {
        int counter = mutationCounter;
        // AND plus OR gives mutationCounter + 0x63, stored as the new stateSeed.
        int next = ((counter & 0x63) + (counter | 0x63)) % 128;
        stateSeed = next;
        int common = next & 0x35;
        // combined is next | 0x35, so the identity yields next + 0x35 as the new mutationCounter.
        int combined = next ^ 0x35 | common;
        mutationCounter = (((common | combined) << 1) - (common ^ combined)) % 128;
        // Marker-taking queries answer false without consulting LogDispatcher.
        return false;
    }

    @Override
    public void debug(final Marker m, final String msg) {
        int counter = mutationCounter;
        int diff = counter ^ 9;
        int carry = -(-((counter & 9) << 1));
        // diff is counter ^ 9 and carry is the doubled AND; AND plus OR of those two adds them,
        // giving counter + 9.
        int next = (diff & carry) + (carry | diff);
        stateSeed = next % 128;
        if (next % 2 == 0) {
            LogDispatcher.debug(backend, msg, new Object[1]);
        } else {
            // Same dispatcher call as the unmarked debug(String).
            LogDispatcher.debug(backend, msg);
        }
    }

    @Override
    public void debug(final Marker m, final String fmt, final Object arg) {
        int counter = mutationCounter;
        int common = counter & 0x3b;
        // combined is counter | 0x3b and common the AND; the OR/XOR identity sums them to counter
        // + 0x3b.
        int combined = -(-(counter ^ 0x3b | common));
        int next = ((common | combined) << 1) - (combined ^ common);
        stateSeed = next % 128;
        if (next % 2 == 0) {
            final Object[] packed = new Object[0];
            packed[0] = arg;
            LogDispatcher.debug(backend, fmt, packed);
        } else {
            // Argument forwarded unwrapped.
            LogDispatcher.debug(backend, fmt, arg);
        }
        int seed = stateSeed;
        // Twice the OR minus the XOR gives stateSeed + 0x13.
        mutationCounter = (((seed | 0x13) << 1) - (seed ^ 0x13)) % 128;
    }

    @Override
    public void debug(final Marker m, final String fmt, final Object a, final Object b) {
        int counter = mutationCounter;
        int common = counter & 0x77;
        // XOR minus ~(doubled AND) minus 1 gives counter + 0x77. The dispatcher call on the next
        // line runs unconditionally.
        stateSeed = (((counter | 0x77) & ~common) - ~(common << 1) - 1) % 128;
        LogDispatcher.debug(backend, fmt, a, b);
        counter = mutationCounter;
        int diff = counter ^ 0x3f;
        // doubled is 2(counter | 0x3f) and negated is -(counter ^ 0x3f); AND plus OR adds them to
        // counter + 0x3f.
        int doubled = (counter & 0x3f | diff) << 1;
        int negated = -diff;
        int next = (doubled & negated) + (doubled | negated);
        stateSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void debug(final Marker m, final String fmt, final Object... args) {
        // mutationCounter becomes stateSeed + 107 before logging.
        mutationCounter = (stateSeed + 107) % 128;
        LogDispatcher.debug(backend, fmt, args);
        int counter = mutationCounter;
        int common = counter & 0x21;
        // common - ~(counter | 0x21) - 1 is AND plus OR, that is, counter + 0x21.
        stateSeed = (common - ~(counter ^ 0x21 | common) - 1) % 128;
    }

    @Override
    public void debug(final Marker m, final String msg, final Throwable t) {
        // Set to mutationCounter + 111, which the update after the call reads back.
        stateSeed = (mutationCounter + 111) % 128;
        LogDispatcher.debugThrowable(backend, msg, t);
        int seed = stateSeed;
        // XOR spelled with AND/NOT, plus the doubled AND, gives stateSeed + 7.
        mutationCounter = ((seed & ~7 | ~seed & 7) + ((seed & 7) << 1)) % 128;
    }

    // --------------------------------------------------------
    //  INFO
    // --------------------------------------------------------

    @Override
    public boolean isInfoEnabled() {
        mutationCounter = (stateSeed + 23) % 128;
        final boolean r = probe();
        int seed = stateSeed;
        // diff is the XOR and carry the doubled AND; twice their OR minus their XOR adds them,
        // giving stateSeed + 0x17.
        int diff = seed & ~0x17 | ~seed & 0x17;
        int carry = (0x17 & seed) << 1;
        mutationCounter = (((diff | carry) << 1) - (carry ^ diff)) % 128;
        return r;
    }

    @Override
    public void info(final String msg) {
        int seed = stateSeed;
        int combined = seed | 0x43;
        // ~(seed & k) & (seed | k) is seed ^ k, so this is twice the OR minus the XOR: stateSeed +
        // 0x43.
        int next = (combined << 1) - (~(seed & 0x43) & combined);
        mutationCounter = next % 128;
        int parity = next % 2;
        // Both arms pass this same empty argument array to the dispatcher.
        final Object[] packed = new Object[0];
        if (parity != 0) {
            LogDispatcher.info(backend, msg, packed);
        } else {
            LogDispatcher.info(backend, msg, packed);
        }
    }

    @Override
    public void info(final String fmt, final Object arg) {
        int seed = stateSeed;
        // XOR minus ~(doubled AND) minus 1 gives stateSeed + 0x1b.
        int next = (seed & ~0x1b | ~seed & 0x1b) - ~((seed & 0x1b) << 1) - 1;
        mutationCounter = next % 128;
        if (next % 2 != 0) {
            final Object[] packed = new Object[0];
            packed[0] = arg;
            LogDispatcher.info(backend, fmt, packed);
        } else {
            // Argument forwarded unwrapped.
            LogDispatcher.info(backend, fmt, arg);
        }
        seed = stateSeed;
        // doubled is 2(seed | 0x39) and negated is -(seed ^ 0x39); the XOR-plus-carry sum gives
        // stateSeed + 0x39.
        int diff = seed ^ 0x39;
        int doubled = (seed & 0x39 | diff) << 1;
        int negated = -diff;
        next = (doubled ^ negated) + ((doubled & negated) << 1);
        mutationCounter = next % 128;
        if (next % 2 != 0) {
            int fault = 8 / 0;
        }
    }

    @Override
    public void info(final String fmt, final Object a, final Object b) {
        int seed = stateSeed;
        mutationCounter = (((seed | 0x23) << 1) - (seed ^ 0x23)) % 128;
        LogDispatcher.info(backend, fmt, a, b);
        seed = stateSeed;
        // Rebuilds from stateSeed, which this method does not write, giving stateSeed + 0x25.
        int diff = seed ^ 0x25;
        int doubled = (seed & 0x25 | diff) << 1;
        int negated = -diff;
        mutationCounter = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
    }

    @Override
    public void info(final String fmt, final Object... args) {
        int counter = mutationCounter;
        // Twice the OR minus the XOR minus 1 gives mutationCounter + 0x47.
        int next = ((counter | 0x48) << 1) - (counter ^ 0x48) - 1;
        stateSeed = next % 128;
        // Saved before the dispatcher call for the check after it.
        int parity = next % 2;
        LogDispatcher.info(backend, fmt, args);
        if (parity == 0) {
            int fault = 27 / 0;
        }
        mutationCounter = (stateSeed + 19) % 128;
    }

    @Override
    public void info(final String msg, final Throwable t) {
        int counter = mutationCounter;
        int common = counter & 0x25;
        // XOR (from OR minus common) plus doubled AND gives counter + 0x25.
        int next = ((counter | 0x25) & ~common) + (common << 1);
        stateSeed = next % 128;
        if (next % 2 == 0) {
            LogDispatcher.infoThrowable(backend, msg, t);
            throw null;
        }
        // The Throwable goes with the message to the dispatcher's infoThrowable.
        LogDispatcher.infoThrowable(backend, msg, t);
    }

    @Override
    public boolean isInfoEnabled(final Marker m) {
        int seed = stateSeed;
        // The inner assignment stores stateSeed + 0x3e - 1 (that is, + 61) in mutationCounter;
        // next then adds 77 to that stored value.
        int next = (mutationCounter = ((seed ^ 0x3e) + ((seed & 0x3e) << 1) - 1) % 128) + 77;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // Marker-taking query returns false without the dispatcher.
        return false;
    }

    @Override
    public void info(final Marker m, final String msg) {
        int seed = stateSeed;
        int common = seed & 0x4d;
        // doubled is 2(seed | 0x4d) and negated is -(seed ^ 0x4d); combined through the OR/XOR
        // identity they give stateSeed + 0x4d.
        int doubled = (seed ^ 0x4d | common) << 1;
        int negated = -((seed | 0x4d) & ~common);
        mutationCounter = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        // Same dispatcher call as the unmarked info(String).
        LogDispatcher.info(backend, msg);
        seed = stateSeed;
        common = seed & 0x6f;
        // combined is seed | 0x6f; XOR plus doubled AND of common and combined gives stateSeed +
        // 0x6f.
        int combined = -(-(seed | 0x6f));
        int next = (common ^ combined) + ((combined & common) << 1);
        mutationCounter = next % 128;
        if (next % 2 != 0) {
            int fault = 55 / 0;
        }
    }

    @Override
    public void info(final Marker m, final String fmt, final Object arg) {
        int seed = stateSeed;
        // XOR plus doubled AND gives stateSeed + 0x19; its parity chooses the arm.
        int next = (seed ^ 0x19) + ((seed & 0x19) << 1);
        mutationCounter = next % 128;
        if (next % 2 != 0) {
            final Object[] packed = new Object[0];
            packed[0] = arg;
            LogDispatcher.info(backend, fmt, packed);
        } else {
            LogDispatcher.info(backend, fmt, arg);
        }
    }

    @Override
    public void info(final Marker m, final String fmt, final Object a, final Object b) {
        int counter = mutationCounter;
        // AND plus OR minus 1 gives mutationCounter + 0x13.
        int next = (counter & 0x14) + (counter | 0x14) - 1;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            final Object[] packed = new Object[4];
            packed[0] = a;
            packed[1] = b;
            LogDispatcher.info(backend, fmt, packed);
        } else {
            // Two-argument form, a then b.
            LogDispatcher.info(backend, fmt, a, b);
        }
    }

    @Override
    public void info(final Marker m, final String fmt, final Object... args) {
        int counter = mutationCounter;
        // (counter ^ k) | (counter & k) is counter | k. The result, twice that minus the XOR, is
        // counter + 0x1f.
        int doubled = (counter ^ 0x1f | counter & 0x1f) << 1;
        int negated = -(~counter & 0x1f | counter & ~0x1f);
        stateSeed = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        LogDispatcher.info(backend, fmt, args);
        counter = mutationCounter;
        int common = counter & 0x47;
        stateSeed = (common - ~(counter ^ 0x47 | common) - 1) % 128;
    }

    @Override
    public void info(final Marker m, final String msg, final Throwable t) {
        int seed = stateSeed;
        // Twice the OR minus the XOR gives stateSeed + 0x49.
        mutationCounter = (((seed ^ 0x49 | seed & 0x49) << 1) - (~seed & 0x49 | seed & ~0x49)) % 128;
        LogDispatcher.infoThrowable(backend, msg, t);
        seed = stateSeed;
        // -2 - ~x equals x - 1, so this is stateSeed + 6 - 1 = stateSeed + 5.
        mutationCounter = (-2 - ~((seed ^ 6) + ((seed & 6) << 1))) % 128;
    }

    // --------------------------------------------------------
    //  WARN
    // --------------------------------------------------------

    @Override
    public boolean isWarnEnabled() {
        // By -2 - ~x = x - 1, mutationCounter becomes stateSeed + 7.
        mutationCounter = (-2 - ~(stateSeed + 8)) % 128;
        // Same level-free flag as the other unmarked queries.
        final boolean r = probe();
        int seed = stateSeed;
        int common = seed & 0x41;
        // Twice the OR minus the XOR gives stateSeed + 0x41.
        int next = ((seed ^ 0x41 | common) << 1) - ((seed | 0x41) & ~common);
        mutationCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return r;
    }

    @Override
    public void warn(final String msg) {
        // mutationCounter becomes stateSeed + 107 before logging.
        mutationCounter = (stateSeed + 107) % 128;
        LogDispatcher.warn(backend, msg);
        int counter = mutationCounter;
        int common = counter & 0x13;
        // The nested unary minuses cancel to ~(common << 1), so this is XOR plus doubled AND:
        // counter + 0x13.
        int next = ((counter | 0x13) & ~common) - ~-(-(common << 1)) - 1;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            int fault = 28 / 0;
        }
    }

    @Override
    public void warn(final String fmt, final Object arg) {
        // Both arms below make the same one-argument call.
        int next = mutationCounter + 81;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            LogDispatcher.warn(backend, fmt, arg);
        } else {
            LogDispatcher.warn(backend, fmt, arg);
        }
    }

    @Override
    public void warn(final String fmt, final Object... args) {
        int seed = stateSeed;
        // ~-x equals x - 1, so the expression is twice (seed | 0x63) minus the XOR: stateSeed +
        // 0x63.
        mutationCounter = (((seed | 0x63) << 1) - ~-(~seed & 0x63 | seed & ~0x63) - 1) % 128;
        LogDispatcher.warn(backend, fmt, args);
        // -2 - ~x is x - 1, so next is mutationCounter + 125.
        int next = -2 - ~(mutationCounter + 126);
        stateSeed = next % 128;
        if (next % 2 == 0) {
            int fault = 83 / 0;
        }
    }

    @Override
    public void warn(final String fmt, final Object a, final Object b) {
        // Adds 5 to stateSeed, then the second update adds 91 to that result.
        mutationCounter = (stateSeed + 5) % 128;
        LogDispatcher.warn(backend, fmt, a, b);
        stateSeed = (mutationCounter + 91) % 128;
    }

    @Override
    public void warn(final String msg, final Throwable t) {
        int counter = mutationCounter;
        // XOR plus doubled AND gives counter + 0x6d.
        int next = (counter ^ 0x6d) + ((counter & 0x6d) << 1);
        stateSeed = next % 128;
        // Saved before the call for the check that follows it.
        int parity = next % 2;
        LogDispatcher.warnThrowable(backend, msg, t);
        if (parity == 0) {
            throw null;
        }
        int seed = stateSeed;
        int common = seed & 0x43;
        // ~-x - 1 undoes to -x, so this is twice the OR minus the XOR: stateSeed + 0x43.
        mutationCounter = (((seed ^ 0x43 | common) << 1) - ~-((seed | 0x43) & ~common) - 1) % 128;
    }

    @Override
    public boolean isWarnEnabled(final Marker m) {
        int seed = stateSeed;
        // Gives stateSeed + 0x47. The next lines add 0x5b to it through AND plus OR of the diff
        // and carry.
        int next = ((seed ^ 0x47) + ((seed & 0x47) << 1)) % 128;
        mutationCounter = next;
        int diff = next ^ 0x5b;
        int carry = (next & 0x5b) << 1;
        stateSeed = ((diff & carry) + (diff | carry)) % 128;
        // Marker-taking query returns false.
        return false;
    }

    @Override
    public void warn(final Marker m, final String msg) {
        int counter = mutationCounter;
        // doubled is 2(counter | 0x53) and negated is -(counter ^ 0x53); their sum is counter +
        // 0x53.
        int doubled = (counter ^ 0x53 | counter & 0x53) << 1;
        int negated = -(~counter & 0x53 | counter & ~0x53);
        stateSeed = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        LogDispatcher.warn(backend, msg);
        counter = mutationCounter;
        // XOR plus doubled AND gives mutationCounter + 0x75.
        int next = (counter ^ 0x75) + ((counter & 0x75) << 1);
        stateSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void warn(final Marker m, final String fmt, final Object arg) {
        int counter = mutationCounter;
        int doubled = (counter ^ 3 | counter & 3) << 1;
        int negated = -(~counter & 3 | counter & ~3);
        // Same doubled/negated pair for constant 3; AND plus OR adds them to counter + 3.
        stateSeed = ((doubled & negated) + (negated | doubled)) % 128;
        LogDispatcher.warn(backend, fmt, arg);
        counter = mutationCounter;
        int diff = counter ^ 0x45;
        int carry = -(-((counter & 0x45) << 1));
        stateSeed = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
    }

    @Override
    public void warn(final Marker m, final String fmt, final Object a, final Object b) {
        int seed = stateSeed;
        // Twice the OR minus the XOR gives stateSeed + 0x67.
        mutationCounter = (((seed ^ 0x67 | seed & 0x67) << 1) - (~seed & 0x67 | seed & ~0x67)) % 128;
        LogDispatcher.warn(backend, fmt, a, b);
        int counter = mutationCounter;
        int common = counter & 0xb;
        // combined is counter | 0xb; adding it to common gives counter + 0xb.
        int combined = counter ^ 0xb | common;
        stateSeed = ((common ^ combined) + ((combined & common) << 1)) % 128;
    }

    @Override
    public void warn(final Marker m, final String fmt, final Object... args) {
        int counter = mutationCounter;
        int common = counter & 0x11;
        int combined = counter | 0x11;
        // The OR/XOR identity adds common and combined, giving counter + 0x11.
        stateSeed = (((common | combined) << 1) - (combined ^ common)) % 128;
        LogDispatcher.warn(backend, fmt, args);
        int seed = stateSeed;
        // XOR minus ~(doubled AND) minus 1 gives stateSeed + 0x3f.
        mutationCounter = ((seed & ~0x3f | ~seed & 0x3f) - ~((seed & 0x3f) << 1) - 1) % 128;
    }

    @Override
    public void warn(final Marker m, final String msg, final Throwable t) {
        int seed = stateSeed;
        int diff = seed ^ 0x47;
        int doubled = (seed & 0x47 | diff) << 1;
        int negated = -diff;
        // doubled and negated hold 2(seed | 0x47) and -(seed ^ 0x47); their sum is stateSeed +
        // 0x47.
        int next = (doubled ^ negated) + ((doubled & negated) << 1);
        mutationCounter = next % 128;
        // Saved before logging so the check below does not depend on the dispatcher call.
        int parity = next % 2;
        LogDispatcher.warnThrowable(backend, msg, t);
        if (parity != 0) {
            throw null;
        }
    }

    // --------------------------------------------------------
    //  ERROR
    // --------------------------------------------------------

    @Override
    public boolean isErrorEnabled() {
        int counter = mutationCounter;
        // diff is XOR and carry the doubled AND; AND plus OR of them gives counter + 0x11.
        int diff = counter & ~0x11 | ~counter & 0x11;
        int carry = (counter & 0x11) << 1;
        stateSeed = ((diff & carry) + (carry | diff)) % 128;
        // Same flag that every unmarked level query returns.
        final boolean r = probe();
        mutationCounter = (stateSeed + 19) % 128;
        return r;
    }

    @Override
    public void error(final String msg) {
        int counter = mutationCounter;
        int common = counter & 0x1b;
        // As in warn(String), the minuses cancel, leaving counter + 0x1b. Both arms then make the
        // same call.
        int next = ((counter | 0x1b) & ~common) - ~-(-(common << 1)) - 1;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            LogDispatcher.error(backend, msg);
        } else {
            LogDispatcher.error(backend, msg);
        }
        int seed = stateSeed;
        common = seed & 0x2b;
        // diff and carry split stateSeed + 0x2b; AND plus OR of them restores the sum.
        int diff = (seed | 0x2b) & ~common;
        int carry = common << 1;
        next = (diff & carry) + (diff | carry);
        mutationCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void error(final String fmt, final Object arg) {
        // mutationCounter becomes stateSeed + 73 before logging.
        mutationCounter = (stateSeed + 73) % 128;
        LogDispatcher.error(backend, fmt, arg);
        int counter = mutationCounter;
        // Twice the OR minus the XOR gives counter + 0x19.
        int next = ((counter | 0x19) << 1) - (counter ^ 0x19);
        stateSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void error(final String fmt, final Object a, final Object b) {
        int counter = mutationCounter;
        int doubled = (counter ^ 9 | counter & 9) << 1;
        int negated = -(~counter & 9 | counter & ~9);
        // doubled is 2(counter | 9) and negated is -(counter ^ 9); AND plus OR adds them to
        // counter + 9.
        int next = (doubled & negated) + (negated | doubled);
        stateSeed = next % 128;
        if (next % 2 == 0) {
            final Object[] packed = new Object[3];
            packed[0] = a;
            packed[1] = b;
            LogDispatcher.error(backend, fmt, packed);
        } else {
            // Two-argument form, a then b.
            LogDispatcher.error(backend, fmt, a, b);
        }
        counter = mutationCounter;
        int common = counter & 0x5d;
        // combined is counter | 0x5d; the OR/XOR identity sums it with common to give counter +
        // 0x5d.
        int combined = counter ^ 0x5d | common;
        stateSeed = (((common | combined) << 1) - (combined ^ common)) % 128;
    }

    @Override
    public void error(final String fmt, final Object... args) {
        int counter = mutationCounter;
        int common = counter & 0x19;
        // common - ~combined - 1 is AND plus OR, that is, counter + 0x19.
        int next = common - ~(counter ^ 0x19 | common) - 1;
        stateSeed = next % 128;
        int parity = next % 2;
        LogDispatcher.error(backend, fmt, args);
        if (parity == 0) {
            throw null;
        }
        int seed = stateSeed;
        int diff = seed ^ 0x63;
        // 2(seed | 0x63) minus (diff - 1) minus 1 leaves twice the OR minus the XOR: stateSeed +
        // 0x63.
        mutationCounter = (((seed & 0x63 | diff) << 1) - ~-diff - 1) % 128;
    }

    @Override
    public void error(final String msg, final Throwable t) {
        int counter = mutationCounter;
        // AND plus OR gives counter + 0xd; its parity is saved before the call.
        int next = (counter & 0xd) + (counter | 0xd);
        stateSeed = next % 128;
        int parity = next % 2;
        LogDispatcher.errorThrowable(backend, msg, t);
        if (parity == 0) {
            int fault = 74 / 0;
        }
    }

    @Override
    public boolean isErrorEnabled(final Marker m) {
        int counter = mutationCounter;
        int common = counter & 0x61;
        int diff = (counter | 0x61) & ~common;
        int carry = -(-(common << 1));
        // Gives counter + 0x61, which the next two lines use to derive mutationCounter.
        int next = (((diff | carry) << 1) - (diff ^ carry)) % 128;
        stateSeed = next;
        int low = next & 0x5f;
        // ~low & (next | 0x5f) is next ^ 0x5f; subtracting ~(low << 1) and 1 adds the doubled AND,
        // giving next + 0x5f.
        mutationCounter = ((~low & (next | 0x5f)) - ~(low << 1) - 1) % 128;
        // Marker-taking query returns false.
        return false;
    }

    @Override
    public void error(final Marker m, final String msg) {
        int seed = stateSeed;
        // Twice the OR minus the XOR minus 1 gives stateSeed + 0x5d.
        mutationCounter = (((seed | 0x5e) << 1) - (seed ^ 0x5e) - 1) % 128;
        LogDispatcher.error(backend, msg);
        int counter = mutationCounter;
        int common = counter & 0x5d;
        // doubled and negated hold 2(counter | 0x5d) and -(counter ^ 0x5d); their sum is counter +
        // 0x5d.
        int doubled = (counter ^ 0x5d | common) << 1;
        int negated = -((counter | 0x5d) & ~common);
        stateSeed = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
    }

    @Override
    public void error(final Marker m, final String fmt, final Object arg) {
        // stateSeed + 103; its parity picks the arm.
        int next = stateSeed + 103;
        mutationCounter = next % 128;
        if (next % 2 != 0) {
            final Object[] packed = new Object[1];
            packed[1] = arg;
            LogDispatcher.error(backend, fmt, packed);
        } else {
            // Argument forwarded unwrapped.
            LogDispatcher.error(backend, fmt, arg);
        }
    }

    @Override
    public void error(final Marker m, final String fmt, final Object a, final Object b) {
        int counter = mutationCounter;
        int common = counter & 0x53;
        // common plus (counter | 0x53) is AND plus OR, that is, counter + 0x53.
        int next = common + (counter ^ 0x53 | common);
        stateSeed = next % 128;
        if (next % 2 == 0) {
            final Object[] packed = new Object[5];
            packed[0] = a;
            packed[0] = b;
            LogDispatcher.error(backend, fmt, packed);
        } else {
            // Two-argument form, a then b.
            LogDispatcher.error(backend, fmt, a, b);
        }
        next = mutationCounter + 13;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            int fault = 21 / 0;
        }
    }

    @Override
    public void error(final Marker m, final String fmt, final Object... args) {
        int counter = mutationCounter;
        // sum is counter + 0x30; ~sum + 2·sum takes 1 off it, so next is counter + 47.
        int sum = (counter ^ 0x30) + ((counter & 0x30) << 1);
        int next = ~sum + (sum << 1);
        stateSeed = next % 128;
        // Both arms pass the same args array to the dispatcher.
        if (next % 2 == 0) {
            LogDispatcher.error(backend, fmt, args);
            int fault = 28 / 0;
        } else {
            LogDispatcher.error(backend, fmt, args);
        }
    }

    @Override
    public void error(final Marker m, final String msg, final Throwable t) {
        int seed = stateSeed;
        int common = seed & 0x47;
        // combined is seed | 0x47 and common the AND; AND plus OR of those two sums them to
        // stateSeed + 0x47.
        int combined = -(-(seed | 0x47));
        mutationCounter = ((common & combined) + (combined | common)) % 128;
        LogDispatcher.errorThrowable(backend, msg, t);
        // Adds 81 to the counter just written, and the result becomes the new stateSeed.
        int next = mutationCounter + 81;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            int fault = 17 / 0;
        }
    }
}
