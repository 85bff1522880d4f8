# Builds, runs the stand-in game twice and checks what it prints.
cd "$(dirname "$0")"
log=$(mvn -B -q package 2>&1) || { echo "$log"; echo "0 passed, 1 failed"; exit 1; }
classes=$PWD/target/classes
cd "$(mktemp -d)"
one=$(java -cp "$classes" standin.Game 3)
two=$(java -cp "$classes" standin.Game 2 5)
printf '%s\n\n' "$one" "$two"
passed=0 failed=0
check() { if [ $? = 0 ]; then passed=$((passed + 1)); else failed=$((failed + 1)); echo "FAILED: $1"; fi; }
has() { printf '%s\n' "$1" | grep -qxF "$2"; }
has "$two" 'received {"gameVersion":"1.21.5","loaderVersion":"0.16.14","worldJoins":2,"peakPlayers":5}'
check "load, session report"
has "$one" 'CreativeMode Privacy... @ 81,213' && has "$one" 'Done @ 239,213'
check "privacy button"
has "$one" 'Nothing else is collected or sent. @ 160,106' && has "$(printf '%s' "$one" | tail -n 1)" 'CreativeMode Privacy... @ 81,213'
check "privacy screen"
! printf '%s' "$one" | grep -q received && has "$two" 'Share CreativeMode usage data: OFF @ 160,166'
check "sharing choice"
echo "$passed passed, $failed failed"
[ $failed = 0 ]
