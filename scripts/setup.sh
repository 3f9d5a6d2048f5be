#!/bin/bash
# Installs what a fresh machine needs before `mvn`: Debian's aapt and framework-res (API 29), the
# kotlinx.android.synthetic compiler plugin relocated for kotlin-maven-plugin, and a jar for every AAR
# dependency (each AAR's classes.jar, plus libs/*.jar, installed into ~/.m2 as the jar of the same
# coordinates, since Gradle-published POMs name AAR dependencies without <type>aar</type>).
set -u
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null || exit 1
fi
KAE="$HOME/.m2/repository/local/kotlin/kotlin-android-extensions-unshaded/1.7.21/kotlin-android-extensions-unshaded-1.7.21.jar"
if [ ! -f "$KAE" ]; then
  mvn -B -q -f scripts/kae-relocate-pom.xml install -DskipTests || exit 1
  rm -rf scripts/target
fi
WORK="$(mktemp -d)"; trap 'rm -rf "$WORK"' EXIT
for round in $(seq 1 10); do
  if mvn -B dependency:resolve > "$WORK/resolve.log" 2>&1; then
    echo "setup: all dependencies resolve (round $round)"; exit 0
  fi
  # "The following artifacts could not be resolved: g:a:jar:v, g:a:aar:v: Could not find ..."
  missing=$(grep -o 'could not be resolved: [^:]*\(:[^,:]*\)\{3\}\(, [^:,]*\(:[^,:]*\)\{3\}\)*' "$WORK/resolve.log" \
            | sed 's/could not be resolved: //' | tr ',' '\n' | sed 's/^ *//' | sort -u)
  [ -z "$missing" ] && missing=$(grep -o 'Could not find artifact [^ ]*' "$WORK/resolve.log" | awk '{print $4}' | sort -u)
  if [ -z "$missing" ]; then grep ERROR "$WORK/resolve.log" | head -20; exit 1; fi
  progress=0
  for m in $missing; do
    IFS=: read -r g a t v <<< "$m"
    [ "$t" = jar ] || continue
    mvn -B -q dependency:get -Dtransitive=false -Dartifact="$g:$a:$v:aar" > "$WORK/get.log" 2>&1 || continue
    aar="$HOME/.m2/repository/${g//.//}/$a/$v/$a-$v.aar"
    d="$WORK/x/$g.$a.$v"; mkdir -p "$d/classes"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$d" 2>/dev/null
    (cd "$d/classes" && for j in ../libs/*.jar ../classes.jar; do [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null; done; true)
    (cd "$d/classes" && jar cf "$d/out.jar" -C . .)
    mvn -B -q install:install-file -Dfile="$d/out.jar" -DgroupId="$g" -DartifactId="$a" -Dversion="$v" \
        -Dpackaging=jar -DgeneratePom=false > "$WORK/inst.log" 2>&1 && { echo "setup: installed $g:$a:$v (jar from aar)"; progress=1; }
  done
  if [ $progress = 0 ]; then echo "setup: still missing:"; echo "$missing"; exit 2; fi
done
exit 1
