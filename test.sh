out=$(printf 'Alex /ban Steve\nSteve /spawn\nSteve STONE\nSteve TNT\n' | mvn -q package exec:java -Dexec.classpathScope=test -Dexec.mainClass=org.bukkit.Bukkit -Dexec.args=Alex)
echo "$out"
got=$(printf '%s\n' "$out" | grep -o '/[a-z]* {.*' | sed 's/ {[^}]*"value":"\([^"]*\)"[^}]*},{[^}]*"value":"\([^"]*\)".*/ \1 \2/' | sort)
[ "$got" = '/admin Alex /ban Steve
/command Alex /ban Steve
/command Steve /spawn
/grief Steve Location[world\u003dworld, x\u003d0.0, y\u003d64.0, z\u003d0.0]' ] && echo '1 passed, 0 failed'
