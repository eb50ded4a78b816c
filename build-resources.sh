#!/usr/bin/env bash
# Run by the pom before compiling: unpacks the served AARs, puts their classes on the class path,
# makes R and the resource package (with the assets) with Debian's aapt, and the stand-in server's certificate.
set -euo pipefail
cd "$(dirname "$0")"
t=target
mkdir -p $t/classes $t/aar $t/generated-sources/r
res=(-S src/main/res)
pkgs=()
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  [ -d "$d" ] || unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*' 2>/dev/null || true
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  -F $t/quizgame.ap_ ${extra:+--extra-packages "$extra"}
[ -f $t/server.jks ] || keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 \
  -dname CN=localhost -ext "SAN=dns:localhost,dns:quiz-backend.example,dns:api.example,dns:quizapi.example,dns:quiz-api.example,dns:backend.example,dns:api.quizbackend.example,ip:127.0.0.1" -keystore $t/server.jks \
  -storepass changeit -keypass changeit -noprompt >/dev/null
